/*
 * Runs a vertically paged guess-the-song video feed: the pager's selection callbacks start the
 * current page's player, schedule answer tips and scroll ads, and request more songs through
 * MusicRewardViewModel, whose LiveData results flow back into processData, the gold dialogs and
 * the floating withdraw layout. Answer callbacks (onMessage, onResult) update the view model's
 * counter and lead into one of several rewarded ads via showAd, whose completion branch picks the
 * report or reward request that follows. A main-looper SongHandler delivers the delayed
 * answer-tip, hide-tip, auto-scroll and hide-income messages. The shared flag scrollAfterDismiss,
 * set by answers, ad paths and claims, decides whether closing a reward dialog moves to the next
 * song.
 */
package app.song.fragment

import ads.base.BaseAdFragment
import analytics.EventReporter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ads.scope.callback.AdScopeListener
import app.ui.ToastUtil
import app.common.LogUtil
import app.common.MmkvStore
import app.data.store.LiveDataBus
import app.dialog.DialogManager
import app.dialog.DialogActionListener
import app.dialog.GoldRewardDialog
import app.dialog.GuessMusicDialog
import app.dialog.WithdrawTaskListDialog
import app.net.api.ApiService
import app.net.api.TaskViewModel
import s.k.a.a.a.viewmodel.callback.AnswerListener
import app.question.model.ControlData
import app.question.model.DoubleTipBean
import app.question.model.VideoData
import app.question.ui.AnswerAdapter
import app.question.ui.SelectionListener
import viewmodel.music.MusicRewardViewModel
import app.cashout.adapter.DanmuAdapter
import app.data.entity.UserProfile
import app.data.UserRepository
import app.ui.binding.FragmentSongBinding
import cn.jzvd.Jzvd
import com.google.gson.Gson
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.bean.UserRemarkBean
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean
import com.dorvilio.am.music.kyvideo.guess_song.view.AnswerItemView
import com.dorvilio.am.music.kyvideo.guess_song.view.JzvdStdTikTok
import com.dorvilio.am.music.kyvideo.guess_song.view.SongsRewardView
import com.dorvilio.am.music.kyvideo.guess_song.view.ViewPagerLayoutManager
import com.dorvilio.am.music.kyvideo.homeweight.HomeIngoView
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView
import com.dorvilio.am.music.kyvideo.lucky_draw.view.LuckyDrawActivity
import com.dorvilio.am.music.kyvideo.utils.SongFloatingLayout
import com.dorvilio.am.music.kyvideo.utils.repeatEvery
import com.dorvilio.am.music.kyvideo.weight.LaneLayoutManager
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class SongFragment : BaseAdFragment(),
    AnswerListener, HomeIngoView.OnHomeIngoListener {
    /**
     * Used as the log tag when toScrollPos catches an exception.
     */
    private var tag = "SongFragment"
    lateinit var binding: FragmentSongBinding
    /**
     * Set by the config observer; processData returns early until both this and songData have been
     * set.
     */
    lateinit var controlData: ControlData
    lateinit var songData: List<VideoData>
    private var goldDialog: GoldRewardDialog? = null
    var dialog: GuessMusicDialog? = null
    /**
     * Filled from the first moreSuccess entry of the welfare list in initAdon, and sent as rule_id
     * once the double-reward ad finishes; it keeps its initial value until that response arrives.
     */
    private var ruleId = ""
    private var songViewModel: MusicRewardViewModel ?=null
    private var dataViewModel: TaskViewModel ?=null
    /**
     * Stored by onRewardClaim just before the box ad and read with !! by claimBox when that ad
     * completes.
     */
    private var boxInfo: WelFareListBean.WelFareBean?=null
    /**
     * Stored by onVoiceClaim just before the voice ad and read with !! in that ad's completion
     * branch.
     */
    private var voiceInfo: WelFareListBean.WelFareBean?=null
    /**
     * Set true only by claimBox and set false by the double and voice branches, so the reward
     * observer advances box progress only after a box claim.
     */
    private var isBox = false
    private var danmuAdapter: DanmuAdapter? = null
    private var danmuJob: Job? = null
    /**
     * Mirrors the user's gold coin count from userCare; onActivityResult adds a returned amount to
     * it.
     */
    private var goldCount: Long = 0
    private var questionDialog:WithdrawTaskListDialog?=null
    /**
     * Keeps loadMoreData and the bottom-of-list reload from sending a second request; processData
     * clears it once config and list are both present.
     */
    var isLoading = false
    private var danmuBean: UserRemarkBean?=null
    /**
     * Passed to adapter.updateVideos: true for paging loads from the pager, false for the first
     * load and pull-to-refresh.
     */
    private var isRefresh=false
    /**
     * Set true when the revive button is tapped and reset to false by each wrong answer in
     * onResult.
     */
    var isReward=false
    lateinit var adapter: AnswerAdapter
    lateinit var mLayoutManager: ViewPagerLayoutManager
    /**
     * Set by onMessage; once true, scheduleAnswerTip checks the ad state's gain flag on every
     * later page change.
     */
    private var isAnswered = false
    /**
     * Stays -1 until the first onStateChanged; toScrollPos targets currentPosition + 1, so from -1
     * the target 0 is replaced by 1.
     */
    private var currentPosition = -1
    /**
     * The handler holds the fragment only through a WeakReference, and handleMessage drops
     * messages once the reference is cleared.
     */
    private val handler = SongHandler(WeakReference(this))
    /**
     * Id of the last answered song, used by the revive, unlock and red-packet ad completions when
     * they report the play result.
     */
    private var currentVideoId = ""
    // 关闭弹窗后是否滑到下一首
    private var scrollAfterDismiss = false
    /**
     * scheduleAnswerTip sets this false when it has already shown the reward view for an unmet
     * double reward; onMessage shows the reward view only while it is true.
     */
    private var isShowReward=true

    /**
     * Given to showRevive on a wrong answer; it always moves to the next song whatever isFinish
     * is, and the isReward test only adds a log line.
     */
    private val onShowReward: (Boolean) -> Unit = { isFinish ->
        EventReporter.onEventWithPeople("music_resurgence", true)

        if (!isReward && isFinish) {
            LogUtil.logLongMessage("hzq", "是复活并且没有点击复活")
        }
        tag
        toScrollPos()
    }

    /**
     * Revive button handler: marks the revive as tapped and starts the revive ad, whose completion
     * branch restores the answer streak.
     */
    private val onRevive: (Int, String) -> Unit = { _, _ ->
        LogUtil.logLongMessage("hzq", "点击复活按钮")
        isReward = true
        showAd(ApiService.ConfigDefaults.reviveAd())
    }

    /**
     * Hides the reward view of the current page, which is the first attached child of the pager.
     */
    private val onRewardHide: (Boolean) -> Unit = { _ ->
        val songsRewardView = binding.topRecyclerView.getChildAt(0).findViewById<SongsRewardView>(
            R.id.reward_view
        )
        songsRewardView.visibility = View.GONE
    }

    /**
     * Double-reward tap: when the ad state's gain is false or the state is null, a toast first
     * shows how many clicks are left; the ad is then shown in every case, and scrollAfterDismiss
     * makes the resulting gold dialog move to the next song when closed.
     */
    private val onDoubleReward: () -> Unit = {
        LogUtil.logLongMessage("hzq", "点击了双倍奖励")
        val doubleBean = songViewModel?.ad
        scrollAfterDismiss = true

        if (doubleBean ==null|| !doubleBean!!.gain) {
            //未满足
            val count = if (doubleBean!=null) (doubleBean!!.finish - doubleBean!!.count) else null
            // Remaining clicks are finish minus count: finish 5 and count 3 gives "2 more"; a null
            // state or a value of 0 or less falls back to the generic toast.
            if (count != null && count > 0) {
                ToastUtil.showToast(requireContext(), "再点击${count}次就可以提现了")
            } else {
                ToastUtil.showToast(requireContext(), "看完视频立即提现")

            }

        }

        EventReporter.onEventWithPeople("music_double_num", true)

        showAd(ApiService.ConfigDefaults.doubleAd())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity's ViewModelProvider, so they are shared with
        // anything else scoped to the same activity.
        songViewModel = ViewModelProvider(requireActivity())[MusicRewardViewModel::class.java]
        dataViewModel = ViewModelProvider(requireActivity())[TaskViewModel::class.java]
        // The floating layout is registered as a lifecycle observer of this fragment.
        lifecycle.addObserver(binding.floatingLayout)
        songViewModel?.loadRewardData()
        songViewModel?.loadConfig()

        // The adapter and layout manager exist before the first list request, so processData can
        // hand results straight to the adapter.
        setupPager()
        loadData(false)
        initAdon()
        //提现浮窗
        binding.floatingLayout.setOnFloatingClickListener(object : SongFloatingLayout.FloatingClickListener{
            override fun onDayWithdraw() {
                // Only a tap that isRepeatClick does not flag as a repeat fetches the question
                // list.
                if (isRepeatClick()){

                }else{
                    getQuestionList()
                }
            }

            override fun onQuestionWithdraw() {
                if (isRepeatClick()){

                }else{
                    LuckyDrawActivity.startActivity(requireActivity(),"quest")

                }

            }
        })

        // Keeps the top gold view and goldCount current from the stored user record for the saved
        // user id.
        UserRepository.observeUser(
            requireActivity(),
            MmkvStore.getUserId()
        )
            .asLiveData().observe(viewLifecycleOwner) { user ->
                userCare(user)
            }


        // The remark records are cached in MmkvStore as JSON and then rendered as a scrolling
        // danmu strip by setupDanmu.
        dataViewModel?.fetchUserRemark()?.observeState(requireActivity()) {
            setSuccessCallback { record ->
                danmuBean = record
                val danmuInfo = Gson().toJson(record)
                MmkvStore.put(MmkvStore.danmuInfoKey, danmuInfo)
                setupDanmu()
            }

        }

        // Both this config observer and the music list observer call processData, which waits
        // until each has delivered once.
        songViewModel?.configLiveData?.observeState(requireActivity()) {
            setSuccessCallback { records ->
                controlData = records

                songViewModel?.setConfig(records)
                processData()
            }


        }


        songViewModel?.musicListLiveData?.observeState(requireActivity()) {
            setSuccessCallback { records ->
               songData  =records.records
                processData()

            }


        }


        // The ad config is published on LiveDataBus under "music_config" for other observers and
        // also handed to the view model.
        songViewModel?.adLiveData?.observeState(requireActivity()) {
            setSuccessCallback { records ->

                LiveDataBus.getInstance().getLiveData("music_config", DoubleTipBean::class.java)
                    .setValue(records)

                songViewModel?.setAdConfig(records)
            }


        }

        // After a cashout, the floating layout is refreshed, the gold dialog appears only when the
        // active gold coin amount is above 0, and reward data is reloaded.
        songViewModel?.cashoutLiveData?.observeState(viewLifecycleOwner) {
            setSuccessCallback { record ->

                binding.floatingLayout.refresh()
                if (record.active.currency.goldCoin>0){
                    showGoldDialog(record.active.currency.goldCoin,record.result.goldCoin)

                }


                songViewModel?.loadRewardData()



            }


        }

        // Unlike the cashout observer, this one shows the gold dialog without checking the amount;
        // box progress moves only when isBox is true.
        dataViewModel?.cashoutRewardThirdLive?.observeState(viewLifecycleOwner) {
            setSuccessCallback { record ->

                if (isBox) binding.ingoView.advanceBoxProgress()
                showGoldDialog(record.active.currency.goldCoin,record.result.goldCoin)
                songViewModel?.loadRewardData()


            }

        }

        // Closing this dialog moves to the next song only when the last answer or double-reward
        // tap set scrollAfterDismiss.
        dialog?.setOnDismissListener { _ ->
            if (scrollAfterDismiss) {
                toScrollPos()
            }

        }

        setupTopGold()
        binding.ingoView.setOnHomeIngoListener(this)

        // Pull-to-refresh clears tip state on the current page, reloads the song list as a
        // non-paging load and requests the config again.
        binding.refreshLayout.setOnRefreshListener { _ ->
            toldAdapterStopTip()
            clearTip(0)
            loadData(false)
            songViewModel?.loadConfig()
        }
        // Load-more is handled by the pager callbacks (loadMoreData and the bottom check), not by
        // the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Called by both the config and the list observers; if the list arrives first, only the
     * refresh spinner stops, and the adapter is updated when the config follows.
     */
    private fun processData() {
        binding.refreshLayout.finishRefresh()
        if (!this::songData.isInitialized || !this::controlData.isInitialized) {
            return
        }

        if (this::adapter.isInitialized) {
            adapter.updateVideos(songData, isRefresh)
        }
        isLoading = false
        if (!isRefresh){
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Pages are full-screen items in a vertical RecyclerView; the layout manager's selection
     * callbacks drive playback, tips, ads and paging.
     */
    private fun setupPager() {

        adapter = AnswerAdapter(requireContext(), this)
        mLayoutManager = ViewPagerLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL
        )
        binding.topRecyclerView.layoutManager = mLayoutManager
        binding.topRecyclerView.adapter = adapter


        mLayoutManager.setSelectionListener(object : SelectionListener {
            // On any selection change, pending answer tips, the reward overlay, the auto-scroll
            // and the income tip are cleared; if the selected position is already current, all
            // players are released.
            override fun onSelectionChanged(isNext: Boolean, position: Int) {
                clearTip(position)
                toldAdapterStopTip()
                showReward(position)
                handler.removeMessages(MSG_AUTO_SCROLL)
                hideIncomeTip()
                //手动滑动 暂停
                if (currentPosition==position) {
                    Jzvd.releaseAllVideos()
                }



            }

            // Called once the pager finishes its first layout, so the first page starts playing
            // and gets its tip, hide-tip and scroll-ad checks.
            override fun onFinished() {
                playVideoView(0)
                scheduleAnswerTip(0)
                checkScrollState(0)
                handler.removeMessages(MSG_AUTO_SCROLL)
            }

            // The reward overlay is hidden on every call, but the rest runs only when the position
            // really changes.
            override fun onStateChanged(position: Int, isBottom: Boolean) {
                showReward(position)
                if (currentPosition == position) {
                    return
                }
                playVideoView(position)
                scheduleAnswerTip(position)
                // checkScrollState runs before currentPosition is updated so it can compare old
                // and new positions: a move from 3 to 4 counts as forward, while 4 to 3 does not.
                checkScrollState(position)
                this@SongFragment.currentPosition = position
                loadMoreData()
                // Reaching the bottom starts a paging load unless a request is already running.
                if (isBottom && !isLoading) {
                    //刷新新数据
                    isRefresh = true
                    loadData(isRefresh)
                }
            }
        })


        binding.topRecyclerView.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                // A detached page releases all players only if it holds the URL of the currently
                // playing Jzvd and that player is not in full screen.
                override fun onChildViewDetachedFromWindow(view: View) {
                    // 移出屏幕的是当前播放的视频时释放播放器
                    val jzvdStd: Jzvd = view.findViewById(R.id.videoplayer)
                    if (Jzvd.CURRENT_JZVD != null &&
                        jzvdStd.jzDataSource != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD!!.jzDataSource.getCurrentUrl())
                    ) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD!!.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSongBinding.inflate(inflater, container, false)

        return binding.root;
    }

    /**
     * Players are released while the fragment is hidden, and the current page starts again when it
     * is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            Jzvd.releaseAllVideos()
        } else {
            playVideoView(0)
        }
    }
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        playVideoView(0)
    }

    /**
     * The danmu ticker runs in a MainScope that is not tied to this view, so it is cancelled here.
     */
    override fun onDestroyView() {
        danmuJob?.cancel()
        danmuJob = null
        super.onDestroyView()
    }

    /**
     * Wrong answer: shows the revive offer on the current page and parks the streak so the revive
     * ad can restore it.
     */
    override fun onResult(position: Int, songId: String) {
        LogUtil.logLongMessage("hzq", "wrongAnswer")
        if (isPageMissing()) return
        isReward = false
        // The revive moves on by itself; a reward dialog it brings must not move on again.
        scrollAfterDismiss = false
        val songsRewardView = binding.topRecyclerView.getChildAt(0).findViewById<SongsRewardView>(
            R.id.reward_view
        )
        songsRewardView.visibility = View.VISIBLE
        songsRewardView.showRevive(position, songId, onShowReward, onRevive)


        // Example: a streak of 7 moves into counter.current and total drops to 0; if the revive ad
        // completes, total becomes 7 again and then 8.
        songViewModel?.counter?.current = songViewModel?.counter!!.total

        songViewModel?.counter?.total = 0

        hideIncomeTip()
    }

    /**
     * Correct answer: the streak grows by one and one path follows, in this order: the unlock
     * prompt if the view model allows an ad, otherwise the red-packet ad if checkReward is true,
     * otherwise an immediate report and a 30-second auto-scroll.
     */
    override fun onMessage(songId: String) {
        isAnswered = true
        currentVideoId = songId

        songViewModel?.counter!!.total = songViewModel?.counter!!.total + 1
        showIncomeTip()

        if (songViewModel!!.isAdEligible()) {
            showUnlockPrompt()
            scrollAfterDismiss = true
        } else {
//            是否需要展示红包激励广告
            if(songViewModel!!.checkReward()){
                uploadMusicRedPacket()
                // Both ad paths leave the scroll to the dismiss listener of the reward dialog that
                // follows.
                scrollAfterDismiss = true
            }else{
                scrollAfterDismiss = false
                songViewModel?.reportPlayResult(songId, false, false)
                if (isPageMissing()) return
                scheduleAutoScroll()
            }

        }

        // Skipped when scheduleAnswerTip has already shown the reward view for this page.
        if (isShowReward) {
            showRewardView()
        }

    }


    /**
     * Runs on the main looper and turns the delayed message codes into fragment calls; messages
     * arriving after the fragment is collected are dropped.
     */
    class SongHandler(val wrActivity: WeakReference<SongFragment>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = wrActivity.get()
            if (fragment != null) {
                when (msg.what) {
                    MSG_ANSWER_TIP -> {
                        // arg1 carries the position, though the tip is shown on the first attached
                        // child.
                        fragment.toldAdapterToshowTip(msg.arg1)
                    }
                    MSG_HIDE_ANSWER_TIP -> {
                        fragment.bindAnswers(false)
                    }

                    MSG_AUTO_SCROLL -> {
                        fragment.toScrollPos()
                    }
                    MSG_HIDE_INCOME -> {
                        fragment.hideIncomeTip()
                    }

                }
            }
        }
    }

    /**
     * Red-packet ad for a correct answer; its completion reports the play result as not unlocked
     * and not revived.
     */
    private fun uploadMusicRedPacket() {
        EventReporter.onEventWithPeople("music_red_packet_num", true)
        showAd(ApiService.ConfigDefaults.redPacketAd())
    }

    // 30秒后自动滑到下一首
    private fun scheduleAutoScroll() {
        // The pending message is removed by page changes and by showAd, so the scroll fires only
        // if the user stays on the page for the full 30 seconds.
        handler.sendMessageDelayed(Message.obtain().apply {
            what = MSG_AUTO_SCROLL
        }, 30000L)
    }

    private fun showScrollAd() {
        showAd(ApiService.ConfigDefaults.scrollAd())
    }

    /**
     * Any pending auto-scroll is cancelled first so the page cannot move while the ad is up.
     */
    private fun showAd(adId: String) {
        handler.removeMessages(MSG_AUTO_SCROLL)
        showAd(
            binding.flContainer,
            adId,
            object : AdScopeListener {
                override fun onAdFinish(finished: Boolean, success: Boolean) {
                    // On failure the user is told no ad is available and the 30-second auto-scroll
                    // is re-armed, provided a page is attached.
                    if (!success) {
                        ToastUtil.showToast(requireActivity(), "暂无广告，请稍后再试哦")
                        if (isPageMissing()) return
                        scheduleAutoScroll()
                        return
                    }
                    // The ad id decides the follow-up; when compares in order, so if two
                    // configured ids were equal, the first matching branch would win.
                    when (adId) {
                        ApiService.ConfigDefaults.boxAd() -> {
                            claimBox()
                        }
                        ApiService.ConfigDefaults.reviveAd() -> {
                            // Restores the streak parked by onResult, reports the answer as
                            // revived, then counts it as correct.
                            songViewModel?.counter!!.total = songViewModel?.counter!!.current
                            songViewModel?.reportPlayResult(currentVideoId, false, true)
                            songViewModel?.counter!!.total = songViewModel?.counter!!.total + 1
                            showIncomeTip()
                            if (songViewModel!!.isAdEligible()) {
                                showUnlockPrompt()
                            } else {
                                toScrollPos()
                            }
                        }
                        ApiService.ConfigDefaults.doubleAd() -> {
                            // The double reward is claimed with the ruleId taken from the welfare
                            // list; the result goes to the reward observer.
                            val map = HashMap<String, Any>()
                            map["rule_id"] = ruleId
                            map["user_id"] = MmkvStore.getUserId()
                            isBox = false
                            dataViewModel!!.receiveReward(map)
                        }
                        ApiService.getVoiceAdId() -> {
                            val map = HashMap<String, Any>()
                            map["rule_id"] = voiceInfo!!.rule_id
                            map["user_id"] = MmkvStore.getUserId()
                            isBox = false
                            // The voice claim observes its own request, and voice progress
                            // advances only on success.
                            dataViewModel!!.receiveReward(map).observeState(requireActivity()) {
                                setSuccessCallback { binding.ingoView.advanceVoiceProgress() }
                            }
                        }
                        ApiService.ConfigDefaults.unlockAd() -> {
                            songViewModel?.reportPlayResult(currentVideoId, true, false)
                        }
                        ApiService.ConfigDefaults.redPacketAd() -> {
                            songViewModel?.reportPlayResult(currentVideoId, false, false)
                        }
                        else -> {
                        }
                    }
                }

                override fun onAdShow() {
                }

                override fun onAdClick() {
                }

                override fun onAdClose() {
                }
            })
    }

    /**
     * Called after the box ad; isBox set here lets the reward observer advance box progress.
     */
    private fun claimBox() {
        isBox = true
        val map = HashMap<String, Any>()
        map["rule_id"] = boxInfo!!.rule_id
        map["user_id"] = MmkvStore.getUserId()
        dataViewModel!!.receiveReward(map)
    }

    /**
     * Resets both answer items on the current page and cancels a tip that has not been shown yet.
     */
    private fun clearTip(position: Int) {
        toldAdapterToResestTip(position)
        handler.removeMessages(MSG_ANSWER_TIP)
    }

    private fun toldAdapterToResestTip(position: Int) {

        val childAt = binding.topRecyclerView.getChildAt(0)


        if (childAt != null) {
            // Only the first attached child is touched; position is not used.
            childAt.findViewById<AnswerItemView>(R.id.tv_first_answer).showDefaultState()
            childAt.findViewById<AnswerItemView>(R.id.tv_sec_answer).showDefaultState()
        }
    }


    private fun toldAdapterToshowTip(position: Int) {
        val childAt = binding.topRecyclerView.getChildAt(0)


        if (childAt != null) {
            childAt.findViewById<AnswerItemView>(R.id.tv_first_answer).showTip()
            childAt.findViewById<AnswerItemView>(R.id.tv_sec_answer).showTip()
        }
    }

    override fun onBoxClick() {
    }

    override fun onDialogDismiss() {
    }

    /**
     * Starts the player of the first attached child; position is not used, so callers passing 0
     * still play the current page.
     */
    private fun playVideoView(position: Int) {


        if (isPageMissing()) return
        // Every per-page lookup in this class uses the first attached child of topRecyclerView as the
        // current page.
        val jzvdStd: JzvdStdTikTok = binding.topRecyclerView.getChildAt(0).findViewById(R.id.videoplayer)
        jzvdStd.startVideo()
    }

    /**
     * True when no page is attached yet, which guards the lookups that would otherwise call
     * findViewById on a null child.
     */
    private fun isPageMissing() =
        (binding.topRecyclerView == null || binding.topRecyclerView.getChildAt(0) == null)

    /**
     * false hides the answer tips (from MSG_HIDE_ANSWER_TIP) and true shows them again (from
     * toldAdapterStopTip).
     */
    private fun bindAnswers(enabled: Boolean) {
        val childAt = binding.topRecyclerView.getChildAt(0)
        if (childAt != null) {
            childAt.findViewById<AnswerItemView>(R.id.tv_first_answer).updateTipVisibility(enabled)
            childAt.findViewById<AnswerItemView>(R.id.tv_sec_answer).updateTipVisibility(enabled)
        }
    }

    /**
     * Clears the hide-tip message so a tip hidden on the old page does not hide the new one.
     */
    private fun toldAdapterStopTip() {

        bindAnswers(true)

        handler.removeMessages(MSG_HIDE_ANSWER_TIP)
    }


    /**
     * Despite the name, this hides the hand and the reward overlay on the current page.
     */
    private fun showReward(position: Int) {
        if (isPageMissing()) return
        binding.topRecyclerView.getChildAt(0).findViewById<SongsRewardView>(
            R.id.reward_view
        )
            .hideHand()
        binding.topRecyclerView.getChildAt(0).findViewById<SongsRewardView>(
            R.id.reward_view
        )
            .hideReward()

    }

    /**
     * The tip is delayed by tipDelay seconds, so a tipDelay of 3 posts MSG_ANSWER_TIP after 3000
     * ms; it is scheduled only after the config has loaded.
     */
    private fun scheduleAnswerTip(position: Int) {
        if (songViewModel?.controlConfig != null) {
            val delay = songViewModel?.tipDelay
            handler.sendMessageDelayed(Message.obtain().apply {
                what = MSG_ANSWER_TIP
                arg1 = position
            }, delay!! * 1000L)
        }
        if (isAnswered) {
            // After any answer, an unmet double reward (gain false) shows the reward view at once
            // and sets isShowReward false so onMessage does not show it again.
            if (songViewModel?.ad?.gain == false) {
                isShowReward = false
                showRewardView()
                return
            }
        }
        isShowReward = true
    }

    private fun checkScrollState(position: Int) {
        // When answer tips are enabled, the hide-tip message is posted with no delay.
        if (songViewModel?.controlConfig != null) {
            if (songViewModel!!.isAnswerTipEnabled()) {
                handler.sendMessageDelayed(Message.obtain().apply {
                    what = MSG_HIDE_ANSWER_TIP
                }, 0L)
            }
        }
        // Scroll ads are checked only on forward moves; with a streak of 4, showing one sets
        // checkpoint to 5.
        if (currentPosition < position) {
            if (songViewModel!!.needScrollAd()) {
                showScrollAd()
                songViewModel?.counter?.checkpoint = songViewModel?.counter!!.total + 1
            }
        }
    }

    /**
     * Also cancels the 5-second hide message from showIncomeTip.
     */
    private fun hideIncomeTip() {
        binding.includedHeader.tipRoot.visibility = View.GONE
        handler.removeMessages(MSG_HIDE_INCOME)
    }


    /**
     * Every list request carries only the stored user id; isRefresh records whether the result is
     * a paging load.
     */
    private fun loadData(isRefresh: Boolean) {
        this.isRefresh = isRefresh

        val map = HashMap<String, Any>()
        map["user_id"] = MmkvStore.getUserId()
        songViewModel?.loadMusicList(map)
    }

    /**
     * The dialog shows the current streak, and confirming starts the unlock ad, whose completion
     * reports the result as unlocked.
     */
    private fun showUnlockPrompt() {
        DialogManager.getInstance().showNumberDialog(
            requireActivity(),
            songViewModel?.counter!!.total,
            object : DialogActionListener {

                override fun onPositiveAction() {
                    showAd(ApiService.ConfigDefaults.unlockAd())

                }

                override fun onNegativeAction() {

                }

            })

    }

    /**
     * Stores the explanation text in MmkvStore, then shows the task dialog only when records
     * exist; the dialog is created once and reused, with its list replaced on each fetch.
     */
    private fun getQuestionList() {

        dataViewModel?.fetchQuestionList()?.observeState(requireActivity()) {
            setSuccessCallback { record ->
                MmkvStore.put("withdraw_pro_text",record.explain)
                if (!record.records.isEmpty()){
                    if (questionDialog == null) {
                        questionDialog =
                            WithdrawTaskListDialog(requireActivity(), R.style.dialog)
                    }

                    questionDialog?.updateQuestions(record.records)
                    questionDialog?.show()
                }


            }
            setFailureCallback { _, message ->
                ToastUtil.showToast(requireActivity(), message)
            }

        }
    }

    /**
     * A null user is ignored, so the last known values stay on screen.
     */
    private fun userCare(user: UserProfile?) {
        if (user != null) {
            goldCount = user.goldCoin
            binding.topGoldView.updateTips(
                user.goldCoin.toFloat(),
                user.goldIngot.toFloat()
            )
        }
    }

    /**
     * Only RESULT_OK with an "amount" extra above 0 shows the dialog; with 50 returned and
     * goldCount 200, the dialog shows 50 and passes 250 on as its second value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK
        ) {

            val amount = data?.getLongExtra("amount", 0) // 获取返回的 amount 参数

            if (amount!! > 0) {
                showGoldDialog(amount, amount + goldCount)
                binding.floatingLayout.refresh()
            }
        }
    }

    /**
     * Both dialog buttons pass the second value to showGoldAdDialog; on dismiss the song advances
     * if scrollAfterDismiss is set, and the task list is always fetched again.
     */
    private fun showGoldDialog(gold:Long,ingot:Long){


        val goldPosition = binding.topGoldView.getLocationGold()
        val ingotPosition = binding.topGoldView.getLocationIngot()
        goldDialog = DialogManager.getInstance().showRedPacketDialog(
            requireActivity(),
            goldPosition,
            ingotPosition,
            GoldRewardDialog.TYPE_CIRCLE,
            gold,
            object : DialogActionListener {

                override fun onPositiveAction() {
                    showGoldAdDialog(ingot)
                }

                override fun onNegativeAction() {
                    showGoldAdDialog(ingot)

                }
            })

        goldDialog?.setOnDismissListener{
                _->
            if (scrollAfterDismiss){
                toScrollPos()
            }
            getReportUser()
        }

    }
    private fun getReportUser() {
        val map = java.util.HashMap<String, Any>()
        map["user_id"] = MmkvStore.getUserId()
        dataViewModel!!.fetchTaskList(map)
    }

    /**
     * Writes the value to UserRepository only while the fragment is attached to an activity.
     */
    fun showGoldAdDialog(data: Long) {
        if(activity!=null){
            UserRepository.insertUser(
                requireActivity(),
                data,
                0
            )
        }

    }


    // A claim's reward dialog leaves the song where it is, whatever the last answer asked for.
    override fun onVoiceClaim(voiceInfo: WelFareListBean.WelFareBean) {
        // Kept for the voice ad's completion branch, which reads its rule_id.
        this.voiceInfo = voiceInfo
        scrollAfterDismiss = false
        showAd(ApiService.getVoiceAdId())
    }

    /**
     * Box claim: same pattern as the voice claim, and the box ad's completion calls claimBox.
     */
    override fun onRewardClaim(boxInfo: WelFareListBean.WelFareBean) {

        this.boxInfo = boxInfo
        scrollAfterDismiss = false
        showAd(ApiService.ConfigDefaults.boxAd())
    }

    fun loadMoreData() {
        // Starts loading when the last visible item is within the final three: with 10 items,
        // reaching index 7 triggers a load.
        if (mLayoutManager.findLastVisibleItemPosition() >= mLayoutManager.itemCount - 3 && !isLoading) {
            isLoading = true
            loadData(true)
        }
    }



    private fun setupDanmu() {

        // Nothing is built until the remark records have arrived.
        val userRemark = danmuBean ?: return
        binding.songRecyclerView.layoutManager =
            LaneLayoutManager().apply {
                //设置item之间的水平间距
                setHorizontalGap(30)
                //设置item之间的垂直间距
                setVerticalGap(20)

            }
        danmuAdapter = DanmuAdapter(
            requireActivity(),
            binding.songRecyclerView,
            userRemark.records
        )
        binding.songRecyclerView.adapter = danmuAdapter

        val scrollView=binding.songRecyclerView
        // Any earlier ticker is cancelled so a second fetch does not start two scrollers; each
        // tick moves the strip 20 px sideways every 50 ms.
        danmuJob?.cancel()
        danmuJob = repeatEvery(
            Long.MAX_VALUE,
            50L
        ) { scrollView.smoothScrollBy(20, 0) }.launchIn(MainScope())
    }


    // 滑到下一首
    fun toScrollPos() {
        // Exceptions from the smooth scroll are only logged, so a failed scroll leaves the feed on
        // the current page.
        try {
            val scrollToPosition = currentPosition + 1
            binding.topRecyclerView.smoothScrollToPosition(if (scrollToPosition != 0) scrollToPosition else 1)
        } catch (e: Exception) {
            Log.e(tag, "toScrollPos: =====" + e.message)
        }
    }

    private fun initAdon() {

        // The first-song reward dialog appears only when musicNew is non-empty and the stored
        // is_first_song flag is false; its text is the first gold coin amount of the first entry.
        dataViewModel?.getWelfareListThirdLive()?.observeState(requireActivity()){
            setSuccessCallback { record ->
                var isFirstSong=MmkvStore.getBoolean("is_first_song")

                if (record.musicNew != null && record.musicNew.size > 0&&!(isFirstSong!!)) {
                    showRewardAd("" + record.musicNew.get(0).award.goldCoin.num.get(0))

                }

                if (record.moreSuccess.isNotEmpty()){
                    ruleId=record.moreSuccess[0].rule_id

                }

            }
            setFailureCallback (){_,message->
                ToastUtil.showToast(requireActivity(),message)
            }
        }
        }

    /**
     * Shows the coin text in a dialog; both buttons do nothing beyond the dialog's own handling.
     */
    private fun showRewardAd(coin: String) {

        DialogManager.getInstance().showNumberInputDialog(
            coin,
            requireActivity(),
            object : DialogActionListener {

                override fun onPositiveAction() {

                }


                override fun onNegativeAction() {

                }
            })
    }

    private fun applyGradientText() {
        val colors =
            intArrayOf(Color.parseColor("#F1FF00"), Color.parseColor("#00FAFF"))
        val positions = floatArrayOf(0f, 1f)
        // The gradient spans roughly textSize times the character count: text size 40 and "12"
        // give an 80 px width.
        val gradient = LinearGradient(
            0f,
            0f,
            binding.includedHeader.tipTitle.paint.textSize * binding.includedHeader.tipTitle.text.length,
            0f,
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
        binding.includedHeader.tipTitle.paint.shader = gradient
        binding.includedHeader.tipTitle.invalidate()
    }

    /**
     * Holds one shared fragment: newInstance creates it only when none is stored and otherwise
     * returns the same object, and setInstance(null) clears it.
     */
    companion object {
        @JvmStatic
        fun newInstance(): SongFragment {
            if (peekInstance() == null) {
                setInstance(SongFragment())
            }
            return peekInstance()!!
        }
        fun peekInstance(): SongFragment? {
            return instance
        }

        fun setInstance(instance: SongFragment?) {
            Companion.instance = instance
        }

        private var instance: SongFragment? = null

        /**
         * what codes understood by SongHandler; removeMessages uses them to cancel pending work.
         */
        const val MSG_ANSWER_TIP = 1001
        const val MSG_HIDE_ANSWER_TIP = 1002
        const val MSG_AUTO_SCROLL = 1003
        const val MSG_HIDE_INCOME = 1004

    }

    private fun setupTopGold() {
        // Tapping the gold view, or the tips it shows, switches to the cashout tab.
        binding.topGoldView.setTopGoldPage("value_cashout_song_tab")
        binding.topGoldView.setOnGoldClickListener(object : HomeTopGoldView.OnGoldClickListener {
            override fun onGoldTipsShown() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }

            override fun onGoldClick() {
                navigateToTab(MainActivity.TAB_CASHOUT)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showIncomeTip() {

        val count = songViewModel?.counter?.total
        if (count!! > 1) {
            binding.includedHeader.tipRoot.visibility = View.VISIBLE


            binding.includedHeader.tipTitle.text = count.toString()
            applyGradientText()
            // A streak of 2 to 5 shows "+2%", 6 to 20 a random value from 1.0 to 2.0, and above 20
            // a random value from 0.5 to 1.0.
            val rate = if (count in 1..5) {
                "2"
            } else if (count in 6..20) {
                DecimalFormat("0.0").format(
                    1 + Math.random() * 1
                )
            } else {
                DecimalFormat("0.0").format(
                    0.5 + Math.random() * 0.5
                )
            }
            Log.e("hzq", "income= $rate")
            binding.includedHeader.tipConfirm.text = "+$rate%"
            handler.sendMessageDelayed(Message.obtain().apply {
                what = MSG_HIDE_INCOME
            }, 5000L)
        }
    }

    /**
     * Makes the current page's reward view visible; the double-reward offer is filled in only when
     * the view model has ad state, with its gain flag choosing how it is shown.
     */
    private fun showRewardView() {

        var songsRewardView=
            binding.topRecyclerView.getChildAt(0).findViewById<SongsRewardView>(
                R.id.reward_view
            )

        songsRewardView.visibility = View.VISIBLE
        songViewModel?.ad?.apply {
            songsRewardView.showDoubleReward(onRewardHide, onDoubleReward, gain)

        }

    }

}
