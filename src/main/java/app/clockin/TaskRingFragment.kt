/*
 * Runs the home task ring: it loads ring data, animates the progress view while a video plays, and
 * arms a countdown when the final loop completes. The countdown can open the circle reward dialog
 * automatically, or the user can tap the view once ringReady is set. The dialog's confirm and
 * cancel choices load different ads. onPlayEvent then claims the award through fetchTaskRingAward.
 * ringBean, ringReady, canShowCircle and countdownSeconds are shared between the listener, the
 * timer, the bus observer and the click handler. initViews must run from onViewCreated before any
 * of these can act.
 */
package app.clockin

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import app.net.api.ApiService
import app.dialog.CircleRewardDialog
import app.dialog.DialogManager
import app.dialog.DialogStatusListener
import com.dorvilio.am.music.kyvideo.bean.TaskRingBean
import com.dorvilio.am.music.kyvideo.fragment.HomeFragment
import com.dorvilio.am.music.kyvideo.weight.HomeProgressView
import analytics.EventReporter
import lib.store.SPUtils
import app.data.store.LiveDataBus
import app.config3.GlobalConfig
import app.ui.ToastUtil

open class TaskRingFragment : HomeFragment() {

    /**
     * Set true only when the user cancels the circle dialog and watches the reward ad instead. It
     * is sent as is_double, and any non-final loop completion resets it to false.
     */
    private var isDouble = false
    private var adHandle: CircleRewardDialog? = null
    private var ringBean: TaskRingBean? = null
    private var lastItemId = ""
    private var itemId = ""
    /**
     * Driven by the "is_can_show_circle" bus value, where 1 blocks the automatic popup. Each
     * countdown finish sets it back to true.
     */
    private var canShowCircle = true
    /**
     * True only after the final loop completes. It gates both the manual tap and the automatic
     * popup, and it is cleared when progress restarts.
     */
    private var ringReady = false
    /**
     * Defaults to 5 and is replaced by the last item's popup rule. It is kept so the bus observer
     * can restart the countdown with the same length.
     */
    private var countdownSeconds = 5L

    override fun onPlayEvent() {
        val params= HashMap<String, Any>()
        params["item_id"] = itemId
        params["is_double"] = isDouble
        params["user_id"] = SPUtils.getUserId()
        // Assumes ringBean has loaded with at least one record; the ring id comes from the first
        // record.
        params["ring_id"] = ringBean!!.records[0].ring_id// 环ID
        // The circle ad id is preferred whenever it is non-empty; otherwise the reward ad id is
        // sent.
        if (!TextUtils.isEmpty(GlobalConfig.currentCircleAdId)) {
            params["ad_id"] = GlobalConfig.currentCircleAdId
        } else {
            params["ad_id"] = GlobalConfig.currentRewardAdId
        }
        viewModel?.fetchTaskRingAward(params)?.observeState(requireActivity(),{
            onSuccess{
                requestTaskData()
                // A pending ad request shows the reward dialog with both the active and the result
                // currency. Otherwise the ring restarts if an ad play is active, and the result
                // gold is granted.
                if (adRequested) {
                    adRequested = false
                    showRewardDialog(it.active.currency.goldCoin,it.active.currency.goldIngot,it.result.goldCoin,it.result.goldIngot)
                } else {
                    if (adPlayActive) {
                        ringReady = false
                        isPlaying = true
                        onPlayStarted()
                    }
                    requestGoldReward(it.result.goldCoin,it.result.goldIngot)
                }

            }
            onFailure{ code, msg ->
                ToastUtil.showToast(requireActivity(),msg)
            }
        })
    }

    override fun onDialogDismissed() {
        // Progress restarts only for an active ad play. onDataRefresh then reopens the reward
        // dialog only while timerEnabled is set.
        if (adPlayActive){
            adPlayActive = false
            ringReady = false
            onPlayStarted()
        }
        onDataRefresh()
    }

    private fun startCountdown(countdownSeconds: Long) {
        // A popup value of 0 or less never arms a timer, so no automatic popup follows.
        if (countdownSeconds <= 0) return
        // Cancelling first keeps a single countdown running. For example, 5 seconds becomes a 5000
        // ms timer with 1000 ms ticks, and only onFinish does work.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdownSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // 倒计时结束
                timerEnabled = true
                EventReporter.onEventWithMap("gold_icon_reward",
                    mapOf("type" to "automatic")
                )
                // 在此处调用需要自动执行的方法
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    autoPlayEnabled = false
                }
                if (rewardDialog != null && rewardDialog!!.isShowing) {
                    autoPlayEnabled = false
                }
                // The dialog opens only when auto play is on, isVisibleToUser is false, the bus
                // has not blocked it, and the final loop has completed.
                if ( autoPlayEnabled && !isVisibleToUser && canShowCircle && ringReady) {
                    showRewardAd()
                }
                canShowCircle = true
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onFinish from calling showRewardAd after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun initViews() {
        if (!isAdded || activity == null) return

        val taskParams = HashMap<String, Any>()
        taskParams["user_id"] = SPUtils.decodeLong("user_id")
        viewModel?.fetchTaskRing(taskParams)
            ?.observeState(requireActivity(), {
                onSuccess{
                    it?.let {
                        ringBean=it
                        // Progress starts only when the first record has items; otherwise the
                        // progress view is hidden.
                        if (it.records.size > 0 && it.records[0].item.size > 0) {
                            onPlayStarted()
                        } else {
                            binding.progressView.visibility=View.GONE
                        }
                    }
                }

                onFailure{ code, msg ->
                    ToastUtil.showToast(requireActivity(),msg)
                }
            })

        viewLifecycleOwner.lifecycle.addObserver(binding.progressView)
        binding.progressView.setonCircleProgressListener(object :
            HomeProgressView.OnCircleProgressListener {
            override fun onCircleCompleted(index: Int, maxLoop: Int, itemId: String) {
                this@TaskRingFragment.itemId = itemId
                // 检查 ringBean 是否为 null
                if (ringBean != null) {
                    // index is compared with maxLoop - 1, so with maxLoop 3 only index 2 arms the
                    // countdown.
                    if (index == maxLoop - 1) {
                        lastItemId =ringBean!!.records[0].item[ringBean!!.records[0].item.size-1].item_id
                        ringReady = true
                        if (ringBean == null) return
                            // The countdown length comes from the last item's gain_rule popup
                            // value.
                            countdownSeconds = ringBean!!.records[0].item[ringBean!!.records[0].item.size-1].gain_rule.popup
                            // 启动定时器
                            startCountdown(countdownSeconds)

                    } else {
                        isDouble = false
                        adPlayActive = false
                    }
                }
            }
        })

        binding.progressView.setOnClickListener{
            if (isRepeatClick()) return@setOnClickListener
            // A tap claims the reward only after the final loop has set ringReady and ringBean has
            // loaded.
            if (!ringReady || ringBean == null) {
                ToastUtil.showToast(requireActivity(),"倒计时结束可领取金币哦")
                return@setOnClickListener
            }

            EventReporter.onEventWithMap("gold_icon_reward",
                mapOf("type" to "manual")
            )
            showRewardAd()
        }

        LiveDataBus.getInstance().getLiveData("is_can_show_circle",Int::class.java)
            .observe(viewLifecycleOwner,{
                // A null value or any value other than 1 re-enables the popup and restarts the
                // countdown with the stored length. A value of 1 only blocks it.
                if (it == null || it != 1) {
                    canShowCircle = true
                    startCountdown(countdownSeconds)
                } else {
                    canShowCircle = false
                }
            })
    }


    fun showRewardAd() {
        // On a hidden page, timerEnabled and the running countdown are left untouched.
        if (isPageHidden) {
            return
        }
        // Stopping the timer keeps the countdown from firing again while the dialog is open.
        timerEnabled = false
        countDownTimer?.cancel()
        adHandle = DialogManager.getInstance().showCircleRewardDialog(requireActivity(),ringBean!!,object : DialogStatusListener {
            override fun onConfirm() {
                loadAd(ApiService.circleAdId())
            }

            override fun onCancel() {
                // The cancel path marks the award as doubled, hides the progress layout and loads
                // the reward ad instead of the circle ad.
                isDouble = true
                binding.progressView.hideProgressLayout()
                ToastUtil.showToast(requireActivity(),"观看完整视频\n奖励马上到账")
                loadAd(ApiService.rewardAdId())
            }

            override fun onDismiss() {

            }
        })

    }

    override fun onPlayStarted() {
        // Progress is rebound to ringBean each time it restarts, but only while a video is playing
        // and the ring data has loaded.
        if (!isPlaying || ringBean == null) {
            return
        }
        binding.progressView.bindProgressData(ringBean!!)
        binding.progressView.startProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDataRefresh() {
        if (timerEnabled){
            showRewardAd()
        }
    }

    override fun onVideoStart() {

    }
    override fun onPlayOver() {

    }
}
