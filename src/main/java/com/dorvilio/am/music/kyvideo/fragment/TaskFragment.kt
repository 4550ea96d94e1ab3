/*
 * Runs the task tab: a pull-to-refresh task list, a top gold and ingot counter, and a red-packet
 * strip, with analytics events along the way. setupViews wires every listener, and autoRefresh
 * starts the first loadTaskList, which refills taskList, the list the adapter also holds. A task
 * click with status 3, or an ad click on the strip, goes to loadTaskAd. Its onAdFinish reaches
 * handleAdResult, which branches on the ad screen. Either the strip slot is updated, or
 * claimTaskReward runs for currentItem and then deletes the claimed amounts, directly or after a
 * reward dialog. currentItem and adPosition are written before the ad starts and read when it
 * finishes.
 */
package com.dorvilio.am.music.kyvideo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.scope.callback.AdScopeListener
import analytics.EventReporter
import app.common.MmkvStore
import app.ui.ToastUtil
import ads.base.BaseAdFragment
import app.cashout.adapter.TaskListAdapter
import app.data.UserRepository
import app.ui.binding.FragmentDashboardBinding
import app.dialog.DialogActionListener
import app.dialog.DialogManager
import app.dialog.GoldRewardDialog
import app.net.api.ApiService
import app.net.api.TaskViewModel
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.TheApplication
import com.dorvilio.am.music.kyvideo.bean.TaskListBean
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView
import com.dorvilio.am.music.kyvideo.homeweight.TaskTopRedView

class TaskFragment : BaseAdFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentDashboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so async callbacks that touch requireBinding
     * must only fire while the view exists.
     */
    private val requireBinding get() = binding!!

    private var viewModel: TaskViewModel? = null
    private var taskListAdapter: TaskListAdapter? = null
    /**
     * Written on every task click and read by handleAdResult once a task ad finishes, so the claim
     * targets the last clicked record.
     */
    private var currentItem: TaskListBean.Records? = null

    private var hasLoaded = false

    private var hasShown = false

    private var selectedPosition = 0

    /**
     * Only assigned from the first dailyIngot entry of a successful welfare response.
     */
    private var dailyBean: WelFareListBean.WelFareBean? = null
    private var otherBean: WelFareListBean.WelFareBean? = null
    /**
     * The shown code only ever sets this to true, so once a welfare response comes back empty it
     * stays true for this instance.
     */
    private var welfareEmpty = false
    
    // 广告位标识
    private var adPosition = 0

    /**
     * The adapter keeps this same instance, so refreshes must clear and refill it in place rather
     * than assign a new list.
     */
    private var taskList = ArrayList<TaskListBean.Records>()

    companion object {
        // Holds one fragment for getInstance; onDestroy clears it so the next call builds a fresh
        // fragment.
        var cachedInstance: TaskFragment? = null

        @JvmStatic
        fun getInstance(): TaskFragment {
            // Creates the instance lazily on the first call; later calls return the same object
            // until it is destroyed.
            if (cachedInstance == null) {
                cachedInstance = TaskFragment()
            }
            return cachedInstance!!
        }
    }

    /**
     * Set to true after each deletion of claimed records.
     */
    private var needRefresh = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding throws, which is why callbacks tied to the activity lifetime
        // use binding?. instead.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache only when it still points at this object, so destroying an older
        // fragment leaves a newer cached one in place.
        if (cachedInstance === this) {
            cachedInstance = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireActivity() == null && !isAdded) return

        setupViews()

        EventReporter.onEventWithMap(
            "page_show",
            mapOf("page_name" to "task_tab")
        )
    }


    private fun setupViews() {

        // Stops wiring when the fragment is detached, because every later step needs the activity.
        if (!this.isAdded || this.activity == null) return
        //金币图标位置
        requireBinding.topGoldView.post {
            // Posted so the coin icon's location is read after layout, then stored under key 1 in
            // the application-wide map.
            TheApplication.holder.goldLocationMap().put(1, requireBinding.topGoldView.getLocationGold())
        }
        // Observed with viewLifecycleOwner, so user updates stop before binding is nulled and
        // requireBinding in the lambda cannot throw.
        UserRepository.observeUser(requireActivity(), MmkvStore.getUserId())
            .asLiveData()
            .observe(viewLifecycleOwner) { user ->
                user?.let { requireBinding.topGoldView.updateTips(it.goldCoin, it.goldIngot) }
            }

        // Scoped to the activity, so this fragment shares the ViewModel with anything else that
        // requests TaskViewModel from the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(TaskViewModel::class.java)
        //任务列表
        requireBinding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        taskListAdapter = TaskListAdapter(requireActivity(), taskList)
        requireBinding.rvList.adapter = taskListAdapter
        //top金币
        requireBinding.topGoldView.setTopGoldPage("task_tab")
        // Tapping the counter and having its tips shown both switch to the cashout tab.
        requireBinding.topGoldView.setOnGoldClickListener(object : HomeTopGoldView.OnGoldClickListener {
            override fun onGoldClick() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }

            override fun onGoldTipsShown() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }
        })
        //刷新
        requireBinding.refreshLayout.setOnRefreshListener {
            // Each pull, and the autoRefresh call below, reloads the whole task list.
            loadTaskList()
        }
        // The list is loaded in one request, so load-more is switched off.
        requireBinding.refreshLayout.setEnableLoadMore(false)
        requireBinding.refreshLayout.autoRefresh()

        // 福利列表：取 dailyIngot 第一条，为空时记录
        viewModel?.getWelfareListFourthLive()?.observeWith(requireActivity()) {
            // Observed with the activity as owner, so this can run after the view is gone; it
            // touches only fields, never the binding.
            setSuccessCallback { data ->
                if (data.dailyIngot != null && data.dailyIngot.isNotEmpty()) {
                    dailyBean = data.dailyIngot[0]
                } else {
                    welfareEmpty = true
                }
            }
            setFailureCallback { _, msg -> ToastUtil.showToast(requireActivity(), msg) }
        }
        //任务列表状态回调
        taskListAdapter?.setOnTaskClickListener(object : TaskListAdapter.OnTaskClickListener {
            // Status 1 goes to the song tab, 3 plays an ad before claiming, 4 shows a done toast,
            // and any other status does nothing. For example, task_id "7" at status 1 logs the
            // name "7_go".
            override fun onTaskClick(item: TaskListBean.Records, position: Int) {
                // Stored before the ad so the finishing callback knows which record to claim.
                this@TaskFragment.currentItem = item
                selectedPosition = position
                when (item.status) {
                    1 -> {
                        EventReporter.onEventWithMap(
                            "task_list_click",
                            mapOf("name" to String.format("%s_go", item.task_id))
                        )
                        navigateToTab(MainActivity.TAB_SONG)
                    }
                    3 -> {
                        EventReporter.onEventWithMap(
                            "task_list_click",
                            mapOf("name" to String.format("%s_get_gold", item.task_id))
                        )
                        EventReporter.onEventWithPeople("music_task_num",true)
                        loadTaskAd(ApiService.constants.taskRewardAdScreen())
                    }
                    4 -> {
                        EventReporter.onEventWithMap(
                            "task_list_click",
                            mapOf("name" to String.format("%s_over", item.task_id))
                        )
                        ToastUtil.showToast(requireActivity(), "今日任务已完成，请明天再来")
                    }
                }
            }
        })
        // 红包条感知生命周期
        viewLifecycleOwner.lifecycle.addObserver(requireBinding.taskTopRedView)
        
        // 红包条广告点击监听
        requireBinding.taskTopRedView.setOnTaskTopRedClickListener(object : TaskTopRedView.TaskTopRedClickListener {
            override fun onAdClick(adScreen: String, position: Int) {
                // Remembered so handleAdResult updates the same strip slot whose ad was clicked.
                adPosition = position
                loadTaskAd(adScreen)
            }

            override fun onWithdrawClick() {
                // Claims the strip reward directly, without playing an ad first.
                loadCashoutReward()
            }
        })
    }

    /**
     * 加载任务列表
     */
    private fun loadTaskList() {
        val params = HashMap<String, Any>()
        // The list request carries only the user id.
        params["user_id"] = MmkvStore.getLong("user_id")
        viewModel!!.fetchTaskList(params).observeWith(requireActivity()) {
            setSuccessCallback { data ->
                taskList.clear()
                taskList.addAll(data.records)
                // A full notify is needed because the whole list was replaced in place.
                taskListAdapter?.notifyDataSetChanged()
            }
            setFailureCallback { _, msg ->
                ToastUtil.showToast(requireActivity(), msg)
            }
            setFinishAction {
                // Uses binding? because this observer lives as long as the activity and may finish
                // after onDestroyView.
                binding?.refreshLayout?.finishRefresh()
            }
        }
    }

    /**
     * 领取任务奖励（广告后）
     */
    private fun claimTaskReward(taskId: String, autoCollect: Boolean) {
        val params = HashMap<String, Any>()
        // taskId must be numeric; toLong throws NumberFormatException otherwise.
        params["record_id"] = taskId.toLong()
        params["user_id"] = MmkvStore.getUserId()
        // Returns quietly if no ViewModel has been set yet.
        val liveData = viewModel?.fetchCashoutRewardByParams(params) ?: return
        liveData.observeWith(requireActivity()) {
            setSuccessCallback { data ->
                if (autoCollect) {
                    playRewardAnimation(
                        data.active.currency.goldCoin,
                        data.active.currency.goldIngot,
                        data.result.goldCoin,
                        data.result.goldIngot
                    )
                } else {
                    deleteUserRecords(data.result.goldCoin, data.result.goldIngot)
                }
                val userParams = HashMap<String, Any>()
                userParams["user_id"] = MmkvStore.getUserId()
                viewModel!!.fetchTaskList(userParams)
                EventReporter.onEventWithMap(
                    "task_list_click",
                    mapOf("name" to "get_yuanbao")
                )
            }
            setFailureCallback { _, msg ->
                ToastUtil.showToast(requireActivity(), msg)
            }
        }
    }

    /**
     * 加载广告
     */
    private fun loadTaskAd(adScreen: String) {
        // Only onAdFinish acts; close, skip and click are no-ops, so an ad that never finishes
        // grants nothing.
        showAd(requireBinding.taskAdView, adScreen, object : AdScopeListener {
            override fun onAdFinish(autoCollect: Boolean, success: Boolean) {
                handleAdResult(adScreen, autoCollect, success)
            }

            override fun onAdClose() {
            }

            override fun onAdSkip() {
            }

            override fun onAdClick() {
            }
        })
    }

    /**
     * 处理广告结果
     */
    private fun handleAdResult(adScreen: String, autoCollect: Boolean, success: Boolean) {
        // Any screen other than the top-red one counts as a task ad. A strip ad marks its slot 2
        // on success and 3 on failure.
        if (adScreen == ApiService.constants.topRedAdScreen()) {
            // 红包条广告
            if (success) {
                requireBinding.taskTopRedView.updateAdStatus(adPosition, 2)
            } else {
                ToastUtil.showToast(requireActivity(), "暂无广告，请稍后再试哦")
                requireBinding.taskTopRedView.updateAdStatus(adPosition, 3)
            }
        } else {
            // 任务广告
            if (success) {
                // Depends on a task click having set currentItem before this task ad started.
                val taskId = currentItem!!.record_id
                claimTaskReward(taskId, autoCollect)
            } else {
                ToastUtil.showToast(requireActivity(), "暂无广告，请稍后再试哦")
            }
        }
    }


    /**
     * 删除数据
     * 被领取的元宝信息
     */
    private fun deleteUserRecords(coin: Long, ingot: Long) {
        // Marks that data changed, then removes the claimed coin and ingot amounts from the user
        // repository.
        needRefresh = true
        UserRepository.deleteBetween(requireActivity(), coin, ingot)
    }

    /**
     * 显示红包弹窗，关闭后更新领取的金币和元宝
     */
    private fun playRewardAnimation(
        activeCoin: Long, activeIngot: Long,
        resultCoin: Long, resultIngot: Long
    ) {
        // Read from the laid-out counter so the dialog animation can aim at the coin and ingot
        // icons.
        val coinLocation = requireBinding.topGoldView.getLocationGold()
        val ingotLocation = requireBinding.topGoldView.getLocationIngot()
        DialogManager.getInstance().showRedPacketDialogExt(
            requireActivity(),
            coinLocation, ingotLocation,
            GoldRewardDialog.TYPE_LAST_REWARD,
            activeCoin, activeIngot,
            object : DialogActionListener {
                // Both buttons delete the same result amounts, so closing the dialog either way
                // settles the claim.
                override fun onPositiveAction() {
                    deleteUserRecords(resultCoin, resultIngot)
                }

                override fun onNegativeAction() {
                    deleteUserRecords(resultCoin, resultIngot)
                }
            }
        )
    }

    /**
     * 领取广告红包
     */
    private fun loadCashoutReward() {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        viewModel?.fetchCashoutReward(params)!!.observeWith(requireActivity()) {
            setSuccessCallback { data ->
                this@TaskFragment.requireBinding.taskTopRedView.markTaskDoing()
                playRewardAnimation(
                    data.active.currency.goldCoin,
                    data.active.currency.goldIngot,
                    data.result.goldCoin,
                    data.result.goldIngot
                )
            }
            setFailureCallback { _, msg ->
                ToastUtil.showToast(requireActivity(), msg)
            }
        }
    }
}
