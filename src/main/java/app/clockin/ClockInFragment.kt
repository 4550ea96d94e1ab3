/*
 * Shows a list of clock-in tasks under a header with the sign count, today's progress and a gold
 * balance view, and reloads it from the view model on pull-to-refresh. Tapping a row acts on its
 * task status: a waiting row plays a reward ad and then requests the reward, a claimed row only
 * shows a toast, and an unfinished row switches to the song tab. A granted reward marks the row
 * claimed and passes the returned coin and ingot values to the user repository, either at once or
 * after a reward dialog. loadData fills signTotal and schedule, and the progress observer reuses
 * signTotal. The companion object keeps one cached fragment instance.
 */
package app.clockin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.base.BaseAdFragment
import analytics.EventReporter
import app.base.net.ParamKeys
import app.common.MmkvStore
import app.cashout.adapter.PunchTaskAdapter
import app.cashout.adapter.SpacingDecoration
import app.cashout.adapter.TaskStatus
import app.data.UserRepository
import app.data.entity.UserProfile
import app.dialog.DialogActionListener
import app.dialog.DialogManager
import app.dialog.GoldRewardDialog
import app.net.api.ApiService
import app.net.api.TaskViewModel
import app.ui.DensityUtils
import app.ui.ToastUtil
import app.ui.binding.FragmentClockInBinding
import app.ads.scope.callback.AdScopeListener
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.TheApplication
import com.dorvilio.am.music.kyvideo.bean.CashoutRewardBean
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView
import kotlin.jvm.JvmStatic

class ClockInFragment : BaseAdFragment() {

    lateinit var binding: FragmentClockInBinding
    lateinit var mAdapter: PunchTaskAdapter
    lateinit var viewModel: TaskViewModel
    /**
     * Set from the last successful fetch so the progress observer in loadData can use it as the
     * total; it stays 0 until a fetch succeeds.
     */
    var signTotal = 0
    var schedule = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClockInBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProvider(this)[TaskViewModel::class.java]
        initViews()
        // The loading dialog is dismissed in the onComplete branch of loadData.
        showLoadingDialog()
        loadData()
        return binding.getRoot()
    }

    private fun initViews() {
        // Only set up the views while attached to an activity
        if (!isAdded) return
        if (activity == null) return
        // Posted so the gold view is laid out before its coin position is read; the position is
        // stored under key 2 of the application-wide location map.
        binding.goldView.post {
            TheApplication.getLocationMap().put(2, binding.goldView.getLocationGold())
        }
        // Observes the stored record of the current user, tied to the view lifecycle so updates
        // stop when the view is destroyed; a null profile leaves the tips unchanged.
        UserRepository.observeUser(requireActivity(), MmkvStore.getUserId()).asLiveData()
            .observe(
                viewLifecycleOwner
            ) { profile: UserProfile? ->
                profile?.let {
                    binding.goldView.updateTips(it.goldCoin, it.goldIngot)
                }
            }
        binding.goldView.setTopGoldPage("video_tab")
        // Clicking the gold view and showing its tips both switch to the cashout tab.
        binding.goldView.setOnGoldClickListener(object : HomeTopGoldView.OnGoldClickListener {
            override fun onGoldClick() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }

            override fun onGoldTipsShown() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }
        })

        // Only taskType, taskId and index from the row click reach onTaskAction.
        mAdapter = PunchTaskAdapter(requireActivity(), object : PunchTaskAdapter.OnPunchClickListener {
            override fun onPunchClick(taskType: Int, index: Int, display: String, taskId: String) {
                onTaskAction(taskType, taskId, index)
            }
        })
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = mAdapter

        // The 10 dp spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(
            SpacingDecoration(
                DensityUtils.dpToPx(
                    requireActivity(), 10f
                )
            )
        )

        // Each pull-to-refresh calls loadData again, which is why loadData clears its progress
        // observer before adding a new one.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.autoRefresh()
    }

    private fun onTaskAction(taskType: Int, taskId: String, index: Int) {
        // A status matching none of the three branches does nothing; the reported name appends a
        // suffix to the task id, so task "a1" tapped while waiting reports "a1_get".
        when (taskType) {
            TaskStatus.STATUS_WAITING -> {
                showRewardAd(taskId, index)
                val clickPoint = String.format("%s_get", taskId)
                EventReporter.onEventWithMap("clocking_list_click", mapOf("name" to clickPoint))
            }

            TaskStatus.STATUS_CLAIMED -> {
                val clickPoint = String.format("%s_over", taskId)
                EventReporter.onEventWithMap("clocking_list_click", mapOf("name" to clickPoint))
                ToastUtil.showToast(context, getString(R.string.already_got_tip))
            }

            TaskStatus.STATUS_UNFINISHED -> {
                val clickPoint = String.format("%s_go", taskId)
                EventReporter.onEventWithMap("clocking_list_click", mapOf("name" to clickPoint))
                navigateToTab(MainActivity.TAB_SONG)
            }
        }
    }

    private fun showRewardAd(taskId: String, index: Int) {
        val alarmed = MmkvStore.getInt("account_alarmed")
        // The ad is shown only when the stored account flag is missing or differs from
        // ParamKeys.ALARMED_CODE; otherwise an account error toast is shown.
        if (alarmed == null || alarmed != ParamKeys.ALARMED_CODE) {
            val view = binding.contentFrame
            showAd(view, ApiService.rewardAdId(), object : AdScopeListener {
                override fun onAdFinish(success: Boolean, shown: Boolean) {
                    // If the ad was not shown, a toast appears and no reward is requested;
                    // otherwise the success flag becomes isDouble.
                    if (!shown) {
                        ToastUtil.showToast(requireActivity(), "暂无广告，请稍后再试哦")
                        return
                    }
                    requestReward(taskId, success, index)
                }

                override fun onAdClose() {
                }

                override fun onAdSkip() {
                }

                override fun onAdClick() {
                }
            })
        } else {
            ToastUtil.showToast(context, getString(R.string.account_error_punchin))
        }
    }

    private fun requestReward(taskId: String, isDouble: Boolean, index: Int) {
        // With isDouble true, marking the row and applying gold wait until the reward dialog is
        // closed; with false they happen as soon as the request succeeds.
        viewModel.receivePunchReward(taskId).observeState(this) {
            onSuccess {
                if (isDouble) {
                    playGoldAnimation(it, index)
                } else {
                    mAdapter.markClaimed(index)
                    applyGold(it.result.goldCoin, it.result.goldIngot)
                }
            }
            onFailure { _, msg ->
                ToastUtil.showToast(context, msg)
            }
        }
    }

    /**
     * The dialog animates from the coin position to the ingot position of the gold view and shows
     * the active currency coin amount; both dialog buttons lead to the same result.
     */
    private fun playGoldAnimation(reward: CashoutRewardBean, index: Int) {
        val start = binding.goldView.getLocationGold()
        val end = binding.goldView.getLocationIngot()
        DialogManager.getInstance().showRedPacketDialogExt(
            requireContext(),
            start,
            end,
            GoldRewardDialog.TYPE_LAST_REWARD_ALT,
            reward.active.currency.goldCoin,
            0L,
            object : DialogActionListener {
                override fun onPositiveAction() {
                    mAdapter.markClaimed(index)
                    applyGold(reward.result.goldCoin, reward.result.goldIngot)
                }

                override fun onNegativeAction() {
                    mAdapter.markClaimed(index)
                    applyGold(reward.result.goldCoin, reward.result.goldIngot)
                }
            })
    }

    private fun applyGold(goldCoin: Long?, goldIngot: Long?) {
        // Both values must be non-null, since the non-null assertions throw NullPointerException
        // on null.
        UserRepository.deleteBetween(requireContext(), goldCoin!!, goldIngot!!)
    }

    private fun loadData() {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        viewModel.fetchPunchIn(params).observeState(this) {
            onSuccess {
                // initViews returns early when the fragment is not attached, so the adapter may
                // not exist when the data arrives.
                if (this@ClockInFragment::mAdapter.isInitialized) {
                    mAdapter.setTaskBean(it)
                }
                binding.titleText.setText(it.signCount.toString() + "")
                signTotal = it.signTotal
                schedule = it.schedule
                // With schedule 2 and signTotal 5, the progress string is formatted with 2 and
                // then 5.
                binding.subtitleText.text = String.format(
                    getString(R.string.today_progress_tip),
                    it.schedule,
                    it.signTotal
                )
            }
            onFailure { _, msg ->
                ToastUtil.showToast(requireActivity(), msg)
                // The onComplete branch also finishes the refresh.
                binding.refreshLayout.finishRefresh()
            }
            onComplete {
                binding.refreshLayout.finishRefresh()
                dismissLoadingDialog()
            }
        }
        // Earlier observers are removed first so repeated loads do not stack duplicate subtitle
        // updates.
        viewModel.progressLive.removeObservers(viewLifecycleOwner)
        viewModel.progressLive.observe(
            viewLifecycleOwner
        ) { success: Int -> binding.subtitleText.setText(String.format(getString(R.string.today_progress_tip), success, signTotal)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported each time the view is created, not once per fragment.
        EventReporter.onEventWithMap("page_show", mapOf("page_name" to "clocking_tab"))
    }

    companion object {
        /**
         * A single cached fragment shared through the accessors below, and null until one is set.
         */
        private var INSTANCE: ClockInFragment? = null

        fun peekInstance(): ClockInFragment? {
            return INSTANCE
        }

        fun setInstance(fragment: ClockInFragment?) {
            INSTANCE = fragment
        }

        @JvmStatic
        val instance: ClockInFragment
            get() {
                if (peekInstance() == null) {
                    setInstance(ClockInFragment())
                }
                return peekInstance()!!
            }
    }
}
