/*
 * Abstract base fragment for the video tab. It hosts a video player child fragment, a
 * sideways-scrolling comment strip and the coin header, and turns player and ad SDK callbacks into
 * playback flags and reported events. onCreateView inflates the binding, then onViewCreated runs
 * initViews, which picks the player from MmkvStore.isKsSdk(), observes the user's profile to
 * refresh coin counts and starts the comment ticker. Ad callbacks report through ADTJ with
 * requestID, which the request or show callback sets first so that later events for that ad share
 * it. loadAd passes a finished ad to dispatchPlayEvent, which routes it by key to the abstract
 * hooks that subclasses implement.
 */
package com.dorvilio.am.music.kyvideo.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.TheApplication
import com.dorvilio.am.music.kyvideo.bean.UserRemarkBean
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView
import com.dorvilio.am.music.kyvideo.utils.tickerFlow
import com.dorvilio.am.music.kyvideo.weight.LaneLayoutManager
import com.valmelor.android.api_tj.ad_tj.ADTJ
import ads.base.BaseAdFragment
import app.cashout.adapter.DanmuAdapter
import app.data.UserRepository
import app.data.entity.UserProfile
import app.ui.binding.HomeFragmentBinding
import app.dialog.CircleRewardDialog
import app.dialog.DialogActionListener
import app.dialog.DialogManager
import app.dialog.GoldRewardDialog
import app.dialog.YuanbaoDialog
import app.net.api.ApiService
import app.net.api.TaskViewModel
import app.clockin.PageShowTracker
import app.sdk.VideoFragment
import ad.report.AdReportBuilder
import app.ads.scope.callback.AdScopeListener
import analytics.EventReporter
import app.ui.ToastUtil
import app.common.LogUtil
import app.common.MmkvStore
import app.ks.KsVideoFragment
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import java.util.UUID

/**
 * 首页 Fragment 基类 - 提取主页UI逻辑
 *
 * 包含通用逻辑：
 * - 弹幕功能（初始化、滚动动画）
 * - 金币显示
 * - 页面数据上报（page_show 埋点）
 * - 视频播放（KS / JL 两套播放器）
 * - 广告事件上报
 * - 金币奖励弹窗
 */
abstract class HomeFragment : BaseAdFragment(), VideoFragment.OnVideoListener, KsVideoFragment.KsVideoListener {

    private val logTag = "HomeFragment"
    /**
     * Set in onCreateView; the binding getter throws if it is read while this is null, so every
     * view access must come after onCreateView.
     */
    private var _binding: HomeFragmentBinding? = null
    val binding: HomeFragmentBinding
        get() = _binding!!
    /**
     * Activity-scoped and assigned in initViews; requestTaskData dereferences it with !!, so that
     * call must come after initViews has got past its early return.
     */
    var viewModel: TaskViewModel? = null

    // 弹幕适配器
    private var danmuAdapter: DanmuAdapter? = null
    /**
     * The comment-scroll ticker. It is cancelled before each restart and in onDestroy, so one
     * fragment never runs two at once.
     */
    private var coroutineJob: Job? = null

    // 视频播放状态
    var isPlaying = false
    /**
     * While true, onVideoResume and onPlayRestart return early. Together with timerEnabled it also
     * lets onHiddenChanged pause and restart countDownTimer.
     */
    var playbackLocked = false
    var adPending = false

    /**
     * Cancelled when the page is hidden and started again when it is shown. CountDownTimer.start()
     * begins again from its full length, not from where cancel stopped it.
     */
    var countDownTimer: CountDownTimer? = null
    var timerEnabled = false
    var adPlayActive = false
    /**
     * Starts true, so the first initViews shows the strip; the homeBackground click flips it.
     */
    private var danmuOpen = true
    var isVisibleToUser: Boolean = false
    // 加载与弹窗
    var loadingDialog: YuanbaoDialog? = null
    var rewardDialog: GoldRewardDialog? = null
    private var extraDialog: CircleRewardDialog? = null
    private var goldRewardReady = true

    /**
     * Defaults to true and is replaced in initViews. It chooses KsVideoFragment over
     * VideoFragment, and when false, hide and visibility changes are forwarded to VideoFragment.
     */
    private var useNewPlayer = true
    var adRequested = false
    var isPageHidden = false
    var autoPlayEnabled = true
    /**
     * Empty until the first onAdRequest or onKsAdShow; every later ad event reuses whatever value
     * was set last.
     */
    var requestID: String = ""

    /**
     * Builds a fresh lane layout and adapter on each call, so reopening the strip starts over.
     */
    private fun initDanmu() {
        binding.recyclerView.layoutManager = LaneLayoutManager().apply {
            setHorizontalGap(30)
            setVerticalGap(20)
        }
        // The comments the song tab fetched and stored; none yet gives an empty list.
        val remarkBean = Gson().fromJson(MmkvStore.getString(MmkvStore.danmuInfoKey), UserRemarkBean::class.java)
        danmuAdapter = DanmuAdapter(
            requireActivity(), binding.recyclerView,
            remarkBean?.records ?: ArrayList<UserRemarkBean.ContentBean>()
        )
        binding.recyclerView.adapter = danmuAdapter
        // At 20 px per 50 ms tick the strip moves about 400 px per second.
        val danmuList = binding.recyclerView
        // 每 50ms 横向滚动一次弹幕列表
        coroutineJob?.cancel()
        // MainScope() makes a new Main-dispatcher scope tied to no lifecycle, so only
        // coroutineJob.cancel() stops it.
        coroutineJob = tickerFlow(Long.MAX_VALUE, 50L) {
            danmuList.smoothScrollBy(20, 0)
        }.launchIn(MainScope())
    }

    /** 初始化视图 */
    private fun initViews() {
        // Skips all setup when the fragment is detached, which leaves viewModel null.
        if (!isAdded || activity == null) return

        // Posted so the coin icon's position is read after layout; it is written into index 0 of
        // the application-wide array from goldLocations().
        binding.topGoldView.post {
            TheApplication.goldLocations()[0] = binding.topGoldView.getLocationGold()
        }

        useNewPlayer = MmkvStore.isKsSdk()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; each emitted
        // profile refreshes the coin and ingot counts.
        UserRepository.observeUser(requireActivity(), MmkvStore.getUserId())
            .asLiveData().observe(viewLifecycleOwner) { showGoldAmount(it) }

        // Keyed on the activity, so this fragment shares one TaskViewModel with the activity's
        // other fragments.
        viewModel = ViewModelProvider(requireActivity())[TaskViewModel::class.java]

        if (useNewPlayer) {
            // 按配置选择快手播放器或普通播放器
            if (!KsVideoFragment.getInstance().isAdded) {
                childFragmentManager.beginTransaction()
                    .add(binding.taskLayout.id, KsVideoFragment.getInstance())
                    .commitNow()
                KsVideoFragment.getInstance().setListener(this)
            }
        } else {
            if (!VideoFragment.getOrCreateInstance().isAdded) {
                childFragmentManager.beginTransaction()
                    .add(binding.taskLayout.id, VideoFragment.getOrCreateInstance())
                    .commitNow()
                VideoFragment.getOrCreateInstance().setOnVideoListener(this)
            }
        }

        initDanmu()
        // Closing only detaches the adapter; reopening calls initDanmu, which rebuilds the adapter
        // and replaces the ticker.
        binding.homeBackground.setOnClickListener {
            danmuOpen = !danmuOpen
            if (danmuOpen) {
                binding.homeBackground.setImageResource(R.drawable.danmu_bt_open)
                initDanmu()
            } else {
                binding.homeBackground.setImageResource(R.drawable.danmu_bu_close)
                binding.recyclerView.adapter = null
            }
        }

        binding.topGoldView.setTopGoldPage("video_tab")
        // Both the tip and a tap on the coin switch to the cash-out tab.
        binding.topGoldView.setOnGoldClickListener(object : HomeTopGoldView.OnGoldClickListener {
            override fun onGoldTipsShown() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }

            override fun onGoldClick() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }
        })
        MmkvStore.put("video_play_time", System.currentTimeMillis())
    }

    /**
     * A null profile leaves the header unchanged.
     */
    private fun showGoldAmount(profile: UserProfile?) {
        profile?.let {
            binding.topGoldView.updateTips(it.goldCoin, it.goldIngot)
        }
    }

    /** 显示金币动画/提示弹窗 */
    fun showRewardDialog(goldReward: Long, ingotReward: Long, taskId: Long, logId: Long) {
        // Screen positions of the coin and ingot icons, handed to the dialog together with the
        // reward amounts.
        val gold = binding.topGoldView.getLocationGold()
        val ingot = binding.topGoldView.getLocationIngot()
        // Both buttons call requestGoldReward with the same ids, so the outcome does not depend on
        // which one is pressed.
        rewardDialog = DialogManager.getInstance().showRedPacketDialogExt(
            requireActivity(),
            gold, ingot, GoldRewardDialog.TYPE_CIRCLE, goldReward, ingotReward,
            object : DialogActionListener {
                override fun onPositiveAction() {
                    requestGoldReward(taskId, logId)
                }

                override fun onNegativeAction() {
                    requestGoldReward(taskId, logId)
                }
            }
        )
        // Sets isPlaying before onDialogDismissed runs, so the subclass sees the playing state.
        // The !! throws if the dialog manager returned null.
        rewardDialog!!.setOnDismissListener { isPlaying = true; onDialogDismissed() }
    }

    /**
     * Marks the reward flag ready, then passes the task and log ids to
     * UserRepository.deleteBetween.
     */
    fun requestGoldReward(taskId: Long, logId: Long) {
        goldRewardReady = true
        UserRepository.deleteBetween(requireActivity(), taskId, logId)
    }

    /**
     * Sends only user_id as the request parameter.
     */
    fun requestTaskData() {
        val map = HashMap<String, Any>()
        map["user_id"] = MmkvStore.getUserId()
        viewModel!!.fetchTaskData(map)
    }

    // ==================== 生命周期 ====================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismisses every dialog and drops the references, then stops the ticker.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
        rewardDialog?.dismiss()
        rewardDialog = null
        extraDialog?.dismiss()
        extraDialog = null
        coroutineJob?.cancel()
    }

    /**
     * Only the legacy player needs hide changes forwarded; the timer is touched only while
     * playback is locked or the timer is enabled.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!useNewPlayer) VideoFragment.getOrCreateInstance().onHiddenChanged(hidden)
        super.onHiddenChanged(hidden)
        isPageHidden = hidden
        if (playbackLocked || timerEnabled) {
            if (isPageHidden) {
                countDownTimer?.cancel()
            } else {
                countDownTimer?.start()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before the page_show event, so the player and header exist when the event is
        // reported.
        initViews()
        EventReporter.onEventWithMap("page_show", mapOf("page_name" to "video_tab"))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        // Records the flag first, then forwards it to the legacy player only.
        if (!useNewPlayer) VideoFragment.getOrCreateInstance().setUserVisibleHint(isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    // ==================== 视频播放回调 ====================

    override fun onPause2() {
        binding.progressView.pauseProgress()
        isPlaying = false
        PageShowTracker.onVideoPlayChanged(false)
    }

    override fun onResume2() {
        binding.progressView.startProgress()
        isPlaying = true
        PageShowTracker.onVideoPlayChanged(true)
    }

    /**
     * Like onFirstPlay, this sets isPlaying and calls onPlayStarted but leaves the progress view
     * alone.
     */
    override fun onVideoPlay() {
        LogUtil.logLongMessage(logTag, "第一次开始播放")
        isPlaying = true
        onPlayStarted()
    }

    override fun onFirstPlay() {
        LogUtil.logLongMessage(logTag, "第一次开始播放")
        isPlaying = true
        onPlayStarted()
    }

    override fun onVideoPause(map: Map<String, Any>) {
        binding.progressView.pauseProgress()
        isPlaying = false
        PageShowTracker.onVideoPlayChanged(false)
        LogUtil.logLongMessage(logTag, "暂停播放")
    }

    override fun onVideoResume() {
        // A locked page ignores resumes, so isPlaying and the progress view stay as they were. The
        // isAnimating check keeps a running progress animation from restarting.
        if (playbackLocked) return
        if (!binding.progressView.isAnimating()) {
            LogUtil.logLongMessage(logTag, "新视频继续开始播放2222")
            binding.progressView.startProgress()
        }
        isPlaying = true
        PageShowTracker.onVideoPlayChanged(true)
    }

    /**
     * Unlike onVideoResume, this has no lock check and always restarts the progress view.
     */
    override fun onVideoContinue(map: Map<String, Any>) {
        binding.progressView.startProgress()
        isPlaying = true
        PageShowTracker.onVideoPlayChanged(true)
        LogUtil.logLongMessage(logTag, "继续播放")
    }

    override fun onPlayRestart() {
        if (playbackLocked) return
        if (!binding.progressView.isAnimating()) {
            LogUtil.logLongMessage(logTag, "新视频继续开始播放")
            binding.progressView.startProgress()
        }
        isPlaying = true
        PageShowTracker.onVideoPlayChanged(true)
    }

    override fun onVideoPrepared(data: Map<String, Any>) {
        // Either value is null when its key is missing and is reported as it stands.
        val contentId = data["group_id"]
        val categoryId = data["category"]
        EventReporter.onEventWithMap(
            "video_play",
            mapOf("type" to "video", "content_id " to contentId, "category_id" to categoryId)
        )
    }

    // ==================== 广告事件回调 ====================

    override fun onAdRequest(data: MutableMap<String, Any>?) {
        if (data == null) return
        val adId = data["ad_id"] as String
        // A new random id per request; the show, fail, click and complete events for this ad reuse
        // it until the next request.
        requestID = UUID.randomUUID().toString()
        ADTJ.onSdkAdEvent("ad_request", requestID, adId, "JL_SDK", AdReportBuilder.userReportMap())
    }

    override fun onAdShow(data: MutableMap<String, Any>?) {
        EventReporter.onEventWithMap("video_play", mapOf("type" to "ad"))
        // Counts the ad before the null check, so shows without data count too: null becomes 1, 3
        // becomes 4.
        viewModel?.let { vm ->
            vm.progressLive.value.let { progress ->
                if (progress == null) vm.progressLive.postValue(1)
                else vm.progressLive.postValue(progress + 1)
            }
        }
        if (data == null) return
        val adId = data["ad_id"] as String
        ADTJ.onSdkAdEvent("ad_show", requestID, adId, "JL_SDK", AdReportBuilder.userReportMap())
    }

    override fun onAdRequestFail(code: Int, msg: String?, data: MutableMap<String, Any>?) {
        if (data == null) return
        val adId = data["ad_id"] as String
        ADTJ.onSdkAdEvent("ad_request_failed", requestID, adId, "JL_SDK", AdReportBuilder.userReportMap())
    }

    override fun onAdClicked(data: Map<String, Any>?) {
        if (data == null) return
        val adId = data["ad_id"] as String
        ADTJ.onSdkAdEvent("ad_click", requestID, adId, "JL_SDK", AdReportBuilder.userReportMap())
    }

    override fun onAdPlayComplete(data: MutableMap<String, Any>?) {
        if (data == null) return
        val adId = data["ad_id"] as String
        ADTJ.onSdkAdEvent("ad_play_over", requestID, adId, "JL_SDK", AdReportBuilder.userReportMap())
    }

    // ==================== KsVideoFragment.KsVideoListener 实现 ====================

    override fun onKsAdShow(adID: String) {
        // A name-based UUID, so the same ad id always yields the same requestID.
        requestID = UUID.nameUUIDFromBytes(adID.toByteArray()).toString()
        ADTJ.onSdkAdEvent("ad_show", requestID, adID, "KS_SDK", AdReportBuilder.userReportMap())
    }

    /**
     * Uses the id from the most recent show or request callback.
     */
    override fun onAdComplete(adID: String) {
        ADTJ.onSdkAdEvent("ad_play_over", requestID, adID, "KS_SDK", AdReportBuilder.userReportMap())
    }

    override fun onAdError(adID: String) {
        ADTJ.onSdkAdEvent("ad_request_failed", requestID, adID, "KS_SDK", AdReportBuilder.userReportMap())
    }

    // ==================== 广告加载 ====================

    private fun dispatchPlayEvent(eventAction: String, isAdRequested: Boolean, adPending: Boolean) {
        // The adPending parameter shadows the field, so the start branch writes the field through
        // this. A key that matches no branch does nothing.
        when {
            eventAction == ApiService.startAdKey() -> {
                onVideoStart()
                this.adPending = isAdRequested
            }
            // Both play keys set the flags before onPlayEvent runs, so the subclass can read them.
            eventAction == ApiService.playAdKey() || eventAction == ApiService.extraPlayAdKey() -> {
                adPlayActive = true
                this.adRequested = isAdRequested
                onPlayEvent()
            }
            eventAction == ApiService.overAdKey() -> {
                onPlayOver()
            }
        }
    }

    /** 加载广告 */
    fun loadAd(adKey: String) {
        val container = binding.headerLayout
        showAd(container, adKey, object : AdScopeListener {
            override fun onAdFinish(show: Boolean, finish: Boolean) {
                // An unfinished ad only shows a toast. For example, playAdKey() finishing with
                // show true sets adRequested to true and calls onPlayEvent.
                if (!finish) {
                    ToastUtil.showToast(requireActivity(), "暂无广告，请稍后再试哦")
                } else {
                    dispatchPlayEvent(adKey, show, finish)
                }
            }

            override fun onAdClick() {}
            override fun onAdSkip() {}
            override fun onAdClose() {}
        })
    }

    // ==================== 抽象方法 ====================

    /** 按广告位回调：播放完成的广告位对应下面三个方法之一 */
    abstract fun onVideoStart()

    /**
     * Called for both the play and the extra-play ad keys.
     */
    abstract fun onPlayEvent()

    abstract fun onPlayOver()

    /** 奖励弹窗关闭 */
    abstract fun onDialogDismissed()

    abstract fun onDataRefresh()

    /** 首次开始播放 */
    abstract fun onPlayStarted()
}
