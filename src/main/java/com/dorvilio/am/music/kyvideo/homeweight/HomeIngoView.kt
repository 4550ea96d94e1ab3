/*
 * Shows two countdown-gated reward tasks on the home screen: a treasure box and a voice ad. When
 * created, it inflates its layout, watches the host activity's lifecycle and fetches the welfare
 * list through the activity-scoped TaskViewModel. It binds the first box entry and the first voice
 * entry, and each entry whose schedule is below its participation limit is shown and runs a
 * countdown of award_rule.time seconds. When a countdown finishes, its ready flag is set, so a tap
 * then opens the yuanbao dialog for the box or reports the voice claim to the listener. The host
 * calls advanceBoxProgress or advanceVoiceProgress after a reward to count the round and either
 * restart the countdown or hide the task.
 */
package com.dorvilio.am.music.kyvideo.homeweight

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import app.common.SPUtils
import app.dialog.DialogActionListener
import app.dialog.DialogManager
import app.dialog.YuanbaoDialog
import app.net.api.TaskViewModel
import app.ui.ToastUtil
import app.ui.binding.HomeIngoLayoutBinding
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean

class HomeIngoView : LinearLayout {

    private var homeIngoListener: OnHomeIngoListener? = null
    fun setOnHomeIngoListener(onHomeIngoListener: OnHomeIngoListener) {
        this.homeIngoListener = onHomeIngoListener
    }

    var mContext: Context? = null
    private var binding: HomeIngoLayoutBinding? = null
    /**
     * Throws NullPointerException while binding is null; every constructor runs initView, which
     * sets binding before any other use.
     */
    private val bind get() = binding!!

    //点击限制（1000ms）
    private var lastClickTime: Long = 0L
    /**
     * Minimum gap in milliseconds between two box taps, checked by isRapidClick; onVoiceClick does
     * not use it.
     */
    private val clickIntervalMs: Int = 1000
    private var viewModel: TaskViewModel? = null

    //宝箱是否可领取
    private var boxReady = false
    //语音是否可领取
    private var voiceReady = false
    //宝箱数据
    private var boxInfo: WelFareListBean.WelFareBean? = null
    //语音数据
    private var voiceInfo: WelFareListBean.WelFareBean? = null

    //宝箱倒计时实例
    private var boxCountDownTimer: CountDownTimer? = null
    //语音倒计时实例
    private var voiceCountDownTimer: CountDownTimer? = null
    var yuanBaoDialog: YuanbaoDialog? = null

    constructor(context: Context?) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }

    // 启动语音倒计时
    private fun startVoiceCountDown(countDown: Long) {
        // countDown is in seconds and is turned into milliseconds, with a tick about every second.
        // Pads both fields to two digits, so 125 s left shows "02:05".
        voiceCountDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                bind.voiceAdTime.text = "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
            }

            // Setting voiceReady lets the next tap through onVoiceClick; the field is nulled so
            // onHomeViewDestroy finds no timer to cancel.
            override fun onFinish() {
                voiceReady = true
                bind.voiceAdTime.text = mContext?.getString(R.string.get_treasure_voice_text)
                voiceCountDownTimer?.cancel()
                voiceCountDownTimer = null;
            }
        }
        voiceCountDownTimer?.start()
    }

    private fun startBoxCountDown(countDown: Long) {
        // Works like the voice countdown, and its finish also marks the box ready and plays the
        // box animation; with 65 s left a tick shows "01:05".
        boxCountDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
                val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"
                bind.treasureTime.text = "$minutesStr:$secondsStr"
            }

            override fun onFinish() {
                boxReady = true
                bind.treasureTime.text = mContext?.getString(R.string.get_treasure_asap)
                playAnimation()
                // 清理定时器
                boxCountDownTimer?.cancel()
                boxCountDownTimer = null
            }
        }
        boxCountDownTimer?.start()
    }

    private fun cancelAnimation() {
        bind.treasureImgAnim.cancelAnimation()
    }

    /**
     * Called by the observer registered in initView when the activity reaches ON_DESTROY;
     * cancelling both timers stops their ticks from writing into the binding afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onHomeViewDestroy() {
        voiceCountDownTimer?.cancel()
        voiceCountDownTimer = null
        boxCountDownTimer?.cancel()
        boxCountDownTimer = null
    }

    /**
     * Loads treasure.json and loops it forever, restarting from the first frame each cycle; the
     * attached listener does nothing.
     */
    private fun setupAnimation() {
        bind.treasureImgAnim.setAnimation("treasure.json")
        bind.treasureImgAnim.repeatCount = ValueAnimator.INFINITE
        bind.treasureImgAnim.repeatMode = ValueAnimator.RESTART
        bind.treasureImgAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
    }

    private fun initView() {
        // Inflates with no parent, so the layout's root becomes this LinearLayout's child only
        // through addView; the !! throws if binding the inflated view yields null.
        binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.home_ingo_layout, null))!!
        addView(bind.root)

        // 设置动画
        setupAnimation()

        // 从Activity获取ViewModel
        val activity = mContext as AppCompatActivity
        // The cast above throws ClassCastException unless the view's context is an
        // AppCompatActivity, and the same cast is repeated in loadWelfare.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onHomeViewDestroy()
        })
        // Scoped to the activity, so this view shares one TaskViewModel with anything else in that
        // activity that asks for it.
        viewModel = ViewModelProvider(activity).get(TaskViewModel::class.java)

        loadWelfare()
        // 设置点击事件
        bind.treasureLayout.setOnClickListener { onBoxClick(it) }
        bind.voiceAdLayout.setOnClickListener { onVoiceClick(it) }
    }

    private fun onBoxClick(view: View?) {
        // The tap time is recorded even when the tap is rejected, so only a tap at least 1000 ms
        // after the previous one gets past this check.
        if (isRapidClick())return
        if (boxReady && boxInfo != null) {
            // The yuanbao dialog opens first, so the listener told of the click can take it; the
            // dialog's action claims the current box data.
            setupYuanBaoDialog()
            homeIngoListener?.onBoxClick()
        } else {
            ToastUtil.showToast(mContext, "倒计时结束可领取红包哦")
        }
    }

    private fun onVoiceClick(it: View?) {
        // voiceReady stays true until advanceVoiceProgress clears it, so each ready tap reports
        // the same voiceInfo again.
        if (voiceReady && voiceInfo != null) {
            ToastUtil.showToast(context, "观看完整视频\n奖励马上到账")
            voiceInfo?.let { homeIngoListener?.onVoiceClaim(it) }
        } else {
            ToastUtil.showToast(mContext, "倒计时结束可领奖励哦")
        }
    }

    private fun loadWelfare() {
        // The user id is read from SPUtils as a long, and the result is observed for the
        // activity's lifecycle.
        viewModel?.fetchWelfareList(
            hashMapOf<String, Any>(
                "user_id" to SPUtils.decodeLong(SPUtils.USER_ID),
            )
        )?.observeState(mContext as AppCompatActivity) {
            setSuccessCallback { welfare -> // 直接使用参数
                // 使用获取到的数据更新UI
                bindBoxData(welfare)
                bindVoiceData(welfare)
            }
            // Only the box is hidden on error; the voice layout keeps whatever visibility the
            // layout file gives it.
            setErrorCallback {
                bind.treasureLayout.visibility = View.GONE
                cancelAnimation()
            }
        }
    }

    // 处理宝箱数据
    private fun bindBoxData(welfare: WelFareListBean) {
        // Only the first box entry is used; a null or empty list hides the box. For example, with
        // schedule 2 and limit 3 the box shows and counts down, while with schedule 3 it is
        // hidden.
        if (welfare.box != null && welfare.box.size > 0) {
            boxInfo = welfare.box[0]
            // 根据参与条件处理宝箱UI
            if (boxInfo!!.schedule < boxInfo!!.participation_rule.limit) {
                // The animation starts here while the countdown is still running, before the box
                // is ready.
                bind.treasureLayout.visibility = View.VISIBLE
                // 可以开始执行宝箱相关的动画
                playAnimation()
                // 按奖励规则的时长开启倒计时（秒）
                startBoxCountDown(boxInfo!!.award_rule.time.toLong())
            } else {
                bind.treasureLayout.visibility = View.GONE
            }
        } else {
            bind.treasureLayout.visibility = View.GONE
        }
    }

    // 处理语音数据
    private fun bindVoiceData(welfare: WelFareListBean) {
        // Same rule as the box: only the first voice entry is used, and it is shown only while
        // schedule is below participation_rule.limit.
        if (welfare.voice != null && welfare.voice.size > 0) {
            voiceInfo = welfare.voice[0]
            // 根据参与条件处理语音UI
            if (voiceInfo!!.schedule < voiceInfo!!.participation_rule.limit) {
                bind.voiceAdLayout.visibility = View.VISIBLE
                // 按奖励规则的时长开启倒计时（秒）
                startVoiceCountDown(voiceInfo!!.award_rule.time.toLong())
            } else {
                bind.voiceAdLayout.visibility = View.GONE
            }
        } else {
            bind.voiceAdLayout.visibility = View.GONE
        }
    }

    /**
     * 显示元宝对话框
     */
    private fun setupYuanBaoDialog() {
        yuanBaoDialog = DialogManager.getInstance()
            .showWelfareDialog(mContext!!, boxInfo, object : DialogActionListener {
                override fun onPositiveAction() {
                    homeIngoListener?.onDialogDismiss()
                }

                override fun onNegativeAction() {
                    ToastUtil.showToast(mContext, "观看完整视频\n奖励马上到账")
                    boxInfo?.let { homeIngoListener?.onRewardClaim(it) }
                }
            })
        // Rounds left before the limit; with limit 5 and schedule 2 the message reads "仅剩3次机会".
        val remaining = boxInfo!!.participation_rule!!.limit - boxInfo!!.schedule
        yuanBaoDialog?.messageView?.text =
            "仅剩${remaining}次机会"
    }

    /**
     * 播放宝箱动画
     */
    private fun playAnimation() {
        bind.treasureImgAnim.playAnimation()
    }
    // 推进语音任务进度
    fun advanceVoiceProgress() {
        // The schedule is counted only if a round is left after this one. With limit 3, schedule
        // goes 0→1 and 1→2, and at 2 the layout hides and schedule stays 2. This throws if called
        // before voiceInfo is bound.
        if (voiceInfo!!.schedule < voiceInfo!!.participation_rule.limit - 1) {
            voiceInfo!!.schedule += 1
            voiceReady = false
            bind.voiceAdLayout.visibility = View.VISIBLE
            startVoiceCountDown(voiceInfo!!.award_rule.time.toLong())
        } else {
            bind.voiceAdLayout.visibility = View.GONE
        }
    }

    // 推进宝箱任务进度
    fun advanceBoxProgress() {
        // The animation is cancelled so it does not loop during the new countdown; the countdown's
        // onFinish plays it again. At the last round the box hides and the animation stops.
        if (boxInfo!!.schedule < boxInfo!!.participation_rule.limit - 1) {
            boxInfo!!.schedule += 1
            cancelAnimation()
            boxReady = false
            bind.treasureLayout.visibility = View.VISIBLE
            startBoxCountDown(boxInfo!!.award_rule.time.toLong())
        } else {
            bind.treasureLayout.visibility = View.GONE
            cancelAnimation()
        }
    }

    /**
     * 判断是否快速点击（防抖）
     */
    fun isRapidClick(): Boolean {
        // With taps at 0, 900 and 1800 ms, the last two count as rapid, because each is measured
        // from the tap just before it.
        val currentTime = System.currentTimeMillis()
        val isRapid = currentTime - lastClickTime < clickIntervalMs.toLong()
        lastClickTime = currentTime
        return isRapid
    }

    /**
     * 首页挂件事件监听
     */
    interface OnHomeIngoListener {

        /**
         * 领取宝箱奖励回调
         * @param welFareBean 宝箱数据
         */
        fun onRewardClaim(welFareBean: WelFareListBean.WelFareBean)

        /**
         * 语音奖励领取回调
         * @param welFareBean 语音数据
         */
        fun onVoiceClaim(welFareBean: WelFareListBean.WelFareBean)

        /**
         * 对话框关闭回调
         */
        fun onDialogDismiss()

        //领取宝箱点击
        fun onBoxClick()
    }
}
