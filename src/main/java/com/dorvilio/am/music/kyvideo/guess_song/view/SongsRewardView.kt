/*
 * Shows a reward panel in one of two modes, each setting its own image and tip background, making
 * the root visible and replacing the root click listener. The double-reward mode (when isDouble)
 * and the revive mode start a chronometer that counts down defaultCountdown seconds, shows the
 * remaining seconds as coloured text, and calls the given callback with true when it reaches zero.
 * hideReward stops the chronometer and hides the panel, and a separate hand image can pulse until
 * hideHand hides it.
 */
package com.dorvilio.am.music.kyvideo.guess_song.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RewardCountdownBinding
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

class SongsRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: RewardCountdownBinding

    private var pulseAnimator: AnimatorSet? = null

    /**
     * Countdown length in seconds; it is read at the start of each countdown, so a change takes
     * effect on the next show call.
     */
    var defaultCountdown: Long = 10L

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AnswerItemView).recycle()
        }
        binding = RewardCountdownBinding.inflateView(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * 显示手势
     */
    private fun showHand() {
        binding.handImage.visibility = VISIBLE
        startPulse(binding.handImage)
    }

    /**
     * 隐藏手势
     */
    fun hideHand() {
        hideView(binding.handImage)
    }

    /**
     * 播放脉冲动画效果
     */
    private fun startPulse(target: View) {
        // Scales 1 → 1.15 → 1 over 500 ms, repeating forever until the view is hidden.
        target.visibility = VISIBLE

        if (pulseAnimator == null) {
            pulseAnimator = AnimatorSet()
        }

        var animatorX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.15f, 1f)
        var animatorY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.15f, 1f)

        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatCount = ValueAnimator.INFINITE

        with(pulseAnimator){
            this!!.duration = 500
            interpolator = DecelerateInterpolator()
            play(animatorX).with(animatorY)
        }
        target.bringToFront()
        pulseAnimator!!.start()
    }

    /**
     * 隐藏指定 View
     */
    private fun hideView(view: View) {
        view.clearAnimation()
        // Drops only pending posts tokened with the given view, if this view is attached.
        handler?.removeCallbacksAndMessages(view)
        // INVISIBLE keeps the hand's layout space, unlike the GONE used for the whole panel.
        view.visibility = INVISIBLE
    }

    private fun getDrawableById(@DrawableRes id: Int): Drawable? {
        return context.getDrawable(id)
    }

    fun showDoubleReward(
        doubleRewardTimeOut: (timeOut: Boolean) -> Unit,
        onDoubleClick: () -> Unit, isDouble: Boolean
    ) {
        binding.root.visibility = VISIBLE
        binding.countdownImage.setImageDrawable(getDrawableById(R.mipmap.img_song_double_reward))
        binding.tipText.setBackgroundResource(R.drawable.img_songs_double_reward_tip)
        if (isDouble) {
            binding.tipText.setText("点击领取翻倍奖励")
            startCountdown(doubleRewardTimeOut)
        } else {
            // Without isDouble no countdown starts and the chronometer shows fixed text in the
            // highlight colour, so no timeout callback ever fires in this branch.
            binding.tipText.setText("0.3元立即提现")
            binding.songsChronometer.text = "点击领取"
            binding.songsChronometer.setTextColor(Color.parseColor("#6DFF59"))
        }
        // Only the callback runs here, so hiding the panel afterwards is up to the caller, for
        // example through hideReward.
        binding.root.setOnClickListener {
            onDoubleClick()
        }
    }

    fun showRevive(
        i: Int, songId: String,
        onAnswerCountdown: (timeOut: Boolean) -> Unit,
        onReviveClick: (i: Int, songId: String) -> Unit
    ) {
        // The hand image is hidden before the revive panel appears.
        hideHand()
        binding.root.visibility = VISIBLE
        binding.countdownImage.setImageDrawable(getDrawableById(R.mipmap.img_songs_revive))
        binding.tipText.setBackgroundResource(R.drawable.img_songs_revive_tip)
        binding.tipText.setText("复活后连对不中断")
        startCountdown(onAnswerCountdown)
        binding.root.setOnClickListener {
            onReviveClick(i, songId)
            // Stopping before hiding means no later tick can report a timeout after the user has
            // already chosen to revive.
            binding.songsChronometer.stop()
            binding.root.visibility = GONE
        }
    }

    private fun startCountdown(onAnswerCountdown: (timeOut: Boolean) -> Unit) {
        var time = defaultCountdown
        // The base is set in the future, so elapsed time minus base stays negative until the
        // countdown ends; with 10 seconds it turns non-negative about 10 s later.
        binding.songsChronometer.base = SystemClock.elapsedRealtime() + time * 1000//计时器设为当前时间加长
        binding.songsChronometer.setOnChronometerTickListener { chronometer ->
            if (SystemClock.elapsedRealtime() - chronometer.base >= 0) {
                chronometer.stop()
                onAnswerCountdown(true)
            } else {
                // Example: time 10 formats as "00:10", dropping the first three characters leaves
                // "10", and the text becomes "10S" plus the suffix; the post-decrement makes the
                // next tick show 9.
                var chronometerText = DateUtils.formatElapsedTime(time--)
                chronometerText = chronometerText.removeRange(0, 3)
                chronometer.buildSpannableString {
                    addText(chronometerText + "S") { onText("#6DFF59") }
                    addText("后消失") { onText("#ffffff") }
                }
            }
        }
        binding.songsChronometer.start()
    }

    fun hideReward() {
        // Stopping the chronometer ends its ticks, so a hidden panel no longer reports a timeout.
        binding.songsChronometer.stop()
        binding.root.visibility = GONE
    }
}
