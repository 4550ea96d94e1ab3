/*
 * Shows a ring progress bar that fills once per circle in real milliseconds, with the circle
 * lengths taken from the first record of the bound task data. bindProgressData loads those
 * durations and resets the count. startProgress sets the bar's max for the current circle and
 * starts a ValueAnimator. That animator's end callback plays a sound, reports the finished circle,
 * advances currentCircle and starts the next circle, until all circles are done and the red
 * finished state is shown. The view observes its host activity's lifecycle, and on destroy it
 * cancels its animators and releases the sound player.
 */
package com.dorvilio.am.music.kyvideo.weight

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.bean.TaskRingBean
import app.ui.binding.HomeProgressBinding
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString
import java.io.IOException

/**
 * Must be created with an AppCompatActivity context, because initView casts the context to
 * register the view as a lifecycle observer.
 */
class HomeProgressView : LinearLayout, LifecycleObserver {

    interface OnCircleProgressListener {

        /**
         * Called once per finished circle with the zero-based index of that circle, the circle
         * count and that circle's item_id; for example, the first of 3 circles reports (0, 3, id).
         */
        fun onCircleCompleted(current: Int, total: Int, itemId: String)

    }

    private var circleListener: OnCircleProgressListener? = null
    private var progressBean: TaskRingBean? = null
    private var binding: HomeProgressBinding? = null
    /**
     * Length of the current circle in seconds; the bar's max and its target are this value times
     * 1000, so progress units are milliseconds.
     */
    private var circleSeconds = 15
    private var totalCircles = 3
    /**
     * Zero-based index of the circle in progress; it equals totalCircles once all circles are
     * done, which makes startProgress return early.
     */
    private var currentCircle = 0
    /**
     * Per-circle durations in seconds, in the order of records[0].item.
     */
    private val circleTimeList = ArrayList<Int>()

    // True after new data is bound, until the next circle's duration has been applied
    private var resetPending = true
    /**
     * Last requested run state; cleared by pauseProgress, on destroy and when all circles are
     * done.
     */
    private var animating = false

    private var progressAnimator: ValueAnimator? = null
    private var pulseAnimatorSet: AnimatorSet? = null
    private var idleAnimator: ObjectAnimator? = null
    private var translationAnimator: ObjectAnimator? = null
    /**
     * True from the progress animator's start until its end or cancel.
     */
    private var progressActive = false
    private var rewardPlayer: MediaPlayer? = null
    private var context: Context? = null
    private val tag = "HomeProgressView"

    /**
     * Hides the tip layout and stops its bobbing, including the endless bob of the finished state.
     */
    fun hideProgressLayout() {
        binding?.progressTopsLayout?.visibility = GONE
        translationAnimator?.cancel()
    }

    /**
     * With empty records only the bean and resetPending change, so the previous counts are kept;
     * otherwise the count restarts at 0/N and the bar empties, so the next startProgress begins a
     * fresh first circle.
     */
    fun bindProgressData(progressBean: TaskRingBean) {
        this.progressBean = progressBean
        resetPending = true
        if (progressBean.records.isNotEmpty()) {
            circleTimeList.clear()
            totalCircles = progressBean.records[0].item.size
            currentCircle = 0
            binding?.mainTimeProgress?.apply {
                setProgressStartColor(Color.parseColor("#EEFF00"))
                setProgressEndColor(Color.parseColor("#EEFF00"))
            }

            for (item in progressBean.records[0].item) {
                circleTimeList.add(item.awardRule.time)
            }

            binding!!.progressCircleSizeText.text = "$currentCircle/$totalCircles"
            binding!!.mainTimeProgress.setProgress(0)
        }
    }

    constructor(context: Context?) : super(context) {
        this.context = context
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        initView()
    }

    /**
     * Reports the last requested state, not whether an animator is currently running.
     */
    fun isAnimating(): Boolean {
        return animating
    }

    private fun initView() {
        (context!! as AppCompatActivity).lifecycle.addObserver(this)

        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.home_progress_layout, this, true
        )

        startPulseAnimation(binding!!.progressCenterImage)

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeHandler() {

        animating = false
        pulseAnimatorSet?.cancel()
        translationAnimator?.cancel()
        idleAnimator?.cancel()
        // Listeners are removed before cancel, because cancelling also ends the animator and
        // onAnimationEnd would otherwise count a circle and start another.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        rewardPlayer?.release()
        rewardPlayer = null
    }


    private fun animateProgress(progressBar: CircleProgressBar, endProgress: Int) {

        progressAnimator =
            ValueAnimator.ofInt(progressBar.progress, endProgress).apply {
                // The duration equals the remaining progress at one unit per millisecond; from
                // 6000 to 15000 the bar fills in 9000 ms, so a restarted circle keeps its
                // real-time pace.
                duration = (endProgress - progressBar.progress).toLong()
                interpolator = LinearInterpolator()
                addUpdateListener { valueAnimator ->
                    updateProgressValue(progressBar, valueAnimator)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {

                        progressActive = true

                    }

                    // The circle is reported before currentCircle advances, so the listener gets
                    // the index of the circle just completed.
                    override fun onAnimationEnd(p0: Animator?) {

                        playRewardSound()
                        // Reset before the next animator is built, since animateProgress starts
                        // from the bar's current progress.
                        progressBar.progress = 0

                        progressActive = false

                        if (progressBean != null && progressBean!!.records.isNotEmpty()) {
                            val itemId = progressBean!!.records[0].item[currentCircle].item_id
                            circleListener?.onCircleCompleted(currentCircle, totalCircles, itemId)
                        }

                        currentCircle += 1

                        // After the last circle, currentCircle equals totalCircles, applyCircleMax
                        // is skipped and updateCircleState shows the finished state; otherwise the
                        // next circle's max is set and its animation starts at once.
                        if (currentCircle <= totalCircles - 1) {
                            applyCircleMax()
                        }
                        binding!!.progressCircleSizeText.text = "$currentCircle/$totalCircles"

                        updateCircleState()

                        pause()

                    }

                    override fun onAnimationCancel(p0: Animator?) {
                        progressActive = false
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                    }

                })
            }
        progressAnimator?.start()
    }

    private fun updateProgressValue(progressBar: CircleProgressBar, valueAnimator: ValueAnimator) {
        progressBar.setProgress(valueAnimator.animatedValue as Int)
    }


    /**
     * Shows the goal text and moves the tip layout up and back once, taking 2 × 1000 ms, after
     * which its end listener hides it.
     */
    private fun showCircleTips() {

        buildSpannableString(binding!!.circleTipsText) {
            addText("转满", WhiteColorSpanStyle::applyStyle)
            addText("${totalCircles}圈", YellowColorSpanStyle::applyStyle)
            addText("可领翻倍红包", RedPacketColorSpanStyle::applyStyle)
        }

        startTranslationAnimation(binding!!.progressTopsLayout, 1)


    }


    /**
     * Grows the view to 1.3 and back within each 1000 ms pass and repeats without end until
     * removeHandler cancels it.
     */
    private fun startPulseAnimation(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f)
        scaleX.duration = 1000
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f)
        scaleY.duration = 1000
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        pulseAnimatorSet = AnimatorSet().apply {
            play(scaleX).with(scaleY)
        }
        pulseAnimatorSet?.start()
    }

    /**
     * The player is built once from the asset and reused for later circles; MediaPlayer lets the
     * caller close the descriptor once setDataSource returns.
     */
    private fun playRewardSound() {
        if (rewardPlayer == null) {
            rewardPlayer = MediaPlayer()
            val assetManager = getContext().resources.assets
            var descriptor: AssetFileDescriptor? = null
            try {
                descriptor = assetManager.openFd("reward_circle.mp3")
                rewardPlayer!!.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
                rewardPlayer?.prepare()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    descriptor?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        rewardPlayer?.start()
    }


    /**
     * At totalCircles it stops the animator, fills the bar red to the last circle's max and keeps
     * the tip bobbing; otherwise it animates toward circleSeconds*1000 and shows the tip text on
     * every circle after the first.
     */
    private fun updateCircleState() {
        binding?.let { bindings ->
            when (currentCircle) {
                totalCircles -> {
                    progressAnimator?.cancel()
                    animating = false
                    bindings.mainTimeProgress.apply {
                        setProgressStartColor(Color.RED)
                        setProgressEndColor(Color.RED)
                        progress = circleSeconds * 1000
                    }

                    buildSpannableString(bindings.circleTipsText) {
                        addText("点转圈，领翻倍红包", YellowTipSpanStyle::applyStyle)
                    }

                    startTranslationAnimation(bindings.progressTopsLayout, ObjectAnimator.INFINITE)
                }

                else -> {
                    if (currentCircle != 0) {
                        showCircleTips()
                    }

                    animateProgress(bindings.mainTimeProgress, circleSeconds * 1000)
                }
            }
        }
    }

    /**
     * With a finite repeatCount the view is hidden when the animation ends; with INFINITE it stays
     * visible until the animation is cancelled.
     */
    private fun startTranslationAnimation(view: View, repeatCount: Int) {
        view.visibility = VISIBLE
        translationAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -30f).apply {
            duration = 1000
            this.repeatCount = repeatCount
            repeatMode = ObjectAnimator.REVERSE
        }
        translationAnimator?.start()

        translationAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {

            }

            override fun onAnimationEnd(p0: Animator?) {
                if (repeatCount != ObjectAnimator.INFINITE) {
                    view.visibility = GONE
                }
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {

            }
        })

    }

    // Uses the current circle's duration (in seconds) as the progress bar maximum
    private fun applyCircleMax() {
        // For example, circleTimeList [15, 20, 30] with currentCircle 1 sets circleSeconds to 20
        // and the max to 20000; without bound durations the max stays unchanged. Clearing
        // resetPending lets a later startProgress resume instead of restart.
        if (currentCircle >= totalCircles) return
        resetPending = false
        if (circleTimeList.isNotEmpty()) {

            circleSeconds = circleTimeList[currentCircle]
            binding?.mainTimeProgress?.setMax(circleSeconds * 1000)
        }
    }

    fun setonCircleProgressListener(onCircleProgressListener: OnCircleProgressListener) {
        circleListener = onCircleProgressListener
    }

    /**
     * Does nothing before data is bound or after all circles are done; otherwise it resumes a
     * paused circle or starts the current circle from the bar's present progress.
     */
    fun startProgress() {
        if (currentCircle >= totalCircles || progressBean == null) return
        animating = true

        if (progressAnimator != null) {
            // resume() continues the same round from where it paused. New data or a finished
            // animator falls through and starts from the current progress; a round still running
            // for the old data stops without counting, so only one animator fills the bar.
            if (progressAnimator!!.isRunning && !resetPending) {
                progressAnimator?.resume()
                return
            }
            // Listeners are removed first so that cancelling the old round does not run
            // onAnimationEnd and count that round.
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
        }

        applyCircleMax()
        updateCircleState()
    }

    /**
     * Only pauses the animator; a later startProgress resumes it as long as no new data was bound
     * in between.
     */
    fun pauseProgress() {
        animating = false
        progressAnimator?.apply {
            if (isRunning) pause()
        }
    }

}
