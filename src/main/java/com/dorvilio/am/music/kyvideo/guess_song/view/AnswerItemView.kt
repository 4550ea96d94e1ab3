/*
 * Renders one answer option of a song-guessing question and turns a tap into a recorded, reported
 * selection. bind stores the Answer and its position and paints either the default look or the
 * result look. handleClick marks the answer selected and submitted, bounces the text, swaps in a
 * right or wrong background and icon from the answer's isRight flag, and passes position and
 * answerId to the callback given to setSelectedCallback. A tip icon pulses through showTip only
 * while the answer is right and not yet submitted, and hideTip or showDefaultState cancels that
 * pulse.
 */
package com.dorvilio.am.music.kyvideo.guess_song.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.question.model.Answer
import app.ui.binding.ItemAnswerNewBinding
import com.dorvilio.am.music.kyvideo.R

class AnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until bind runs; each check below returns false while it is null, so tips, result looks
     * and clicks do nothing on an unbound view.
     */
    var answer: Answer? = null

    /**
     * Not used for layout; it is handed back unchanged to the selection callback so the owner can
     * tell which option was tapped.
     */
    var position: Int = 0
    lateinit var binding: ItemAnswerNewBinding

    /**
     * Kept in fields and created lazily, so the same AnimatorSet is reused and can be cancelled
     * from hideTip or showDefaultState.
     */
    private var pulseAnimator: AnimatorSet? = null
    private var clickAnimator: AnimatorSet? = null

    /**
     * notifySelected checks isInitialized, so a tap before setSelectedCallback still records the
     * selection but reports it to nobody instead of throwing.
     */
    private lateinit var onPostItemSelected: (Int, String) -> Unit

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.AnswerItemView).recycle()
        }
        binding = ItemAnswerNewBinding.inflate(LayoutInflater.from(context))
        // The inflated layout becomes this view's child, and every subview is reached through
        // binding afterwards.
        addView(binding.root)
    }

    /**
     * 播放脉冲动画效果
     */
    private fun playPulse(target: View) {
        target.visibility = VISIBLE

        if (pulseAnimator == null) {
            pulseAnimator = AnimatorSet()
        }

        // Scales 1 → 1.15 → 1 over 500 ms with infinite repeats, so the pulse runs until the set
        // is cancelled.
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
     * 绑定数据
     */
    fun bind(answer: Answer, pos: Int) {
        this.answer = answer
        position = pos
        // isSelected picks the branch, so rebinding an already tapped answer restores its result
        // look without replaying the click animation.
        if (answer.isSelected) {
            showCorrectAnswer()
        } else {
            showDefaultState()
        }
        binding.answerText.setText(answer.text)
    }

    /**
     * 正确答案显示（根据选择结果）
     */
    private fun showCorrectAnswer() {
        with(binding) {
            redpackIcon.visibility = GONE
            // Passes isSelected && isRight; since this is only reached when isSelected is true,
            // the colour depends on isRight alone.
            answerText.background = getResultBackground(isCorrectAnswer())
            statusIcon.visibility = VISIBLE
            statusIcon.setImageDrawable(getResultIcon(isCorrectAnswer()))
        }
    }

    /**
     * 显示点击结果（根据答案是否正确）
     */
    private fun showWrongAnswer() {
        with(binding) {
            redpackIcon.visibility = GONE
            // Uses isRight alone, so the option the user just tapped shows the correct look only
            // if it is the right answer.
            answerText.background =
                getResultBackground(isRightAnswer())
            statusIcon.visibility = VISIBLE
            statusIcon.setImageDrawable(getResultIcon(isRightAnswer()))
        }
    }


    /**
     * 显示默认状态（未选择）
     */
    fun showDefaultState() {
        pulseAnimator?.cancel()
        with(binding) {
            redpackIcon.visibility = GONE
            statusIcon.visibility = GONE
            tipIcon.visibility = GONE
            answerText
                .background = getDrawableById(R.mipmap.bg_songs_answer_default)
        }
    }

    /**
     * 判断选项是否已选且正确
     */
    private fun isCorrectAnswer(): Boolean {
        if (answer == null) return false
        // Example: selected = true and isRight = false gives false, which picks the wrong
        // background and icon.
        val needToShow = answer!!.isSelected && answer!!.isRight
        return needToShow
    }

    /**
     * 判断选项是否正确
     */
    private fun isRightAnswer(): Boolean {
        if (answer == null) return false
        val needToShow = answer!!.isRight
        return needToShow
    }

    /**
     * 获取结果图标（根据正确性）
     */
    private fun getResultIcon(isCorrect: Boolean): Drawable? {
        return getDrawableById(if (isCorrect) R.mipmap.icon_song_correct else R.mipmap.icon_song_wrong)
    }

    /**
     * 获取结果背景（根据正确性）
     */
    private fun getResultBackground(isCorrect: Boolean): Drawable? {
        return context.getDrawable(
            if (isCorrect) R.mipmap.bg_songs_answer_correct
            else R.mipmap.bg_songs_answer_wrong
        )
    }

    /**
     * 更新红包显示
     */
    fun updateTipVisibility(score: Boolean) {
        // score true hides the red pack icon and false shows it, but only for a right, unsubmitted
        // answer; otherwise its visibility is left as it was.
        if (canShowTip())
            binding.redpackIcon.visibility = if (score) GONE else VISIBLE
    }

    /**
     * 判断提示按钮是否需要显示
     */
    private fun canShowTip(): Boolean {
        if (answer == null) return false
        // Once submitted, no option shows a tip again, whatever its isRight value.
        return if (answer!!.isSubmitted) false else answer!!.isRight
    }

    /**
     * 显示提示按钮
     */
    fun showTip() {
        with(binding) {
            if (canShowTip()) {
                playPulse(tipIcon)
            }
        }
    }

    /**
     * 隐藏提示按钮
     */
    fun hideTip() {
        pulseAnimator?.cancel()
        hideView(binding.tipIcon)
    }

    /**
     * 隐藏指定 View
     */
    private fun hideView(view: View) {
        view.clearAnimation()
        view.visibility = GONE
    }

    /**
     * 获取drawable by id
     */
    private fun getDrawableById(@DrawableRes id: Int): Drawable? {
        return context.getDrawable(id)
    }

    /**
     * 处理点击事件
     */
    fun handleClick() {
        if (answer != null) {
            // 防止重复点击
            if (answer!!.isSubmitted || answer!!.isSelected) return
            // Stops the tip pulse before the result look replaces the option.
            hideTip()
            // 设置点击动画
            setClickAnim(binding.answerText)

            // 显示结果
            showWrongAnswer()
            // 标记为已选择
            notifySelected()
        }
    }

    private fun notifySelected() {
        // The flags are set before the callback runs, so a rebind triggered from inside the
        // callback takes the result branch.
        answer?.apply {
            isSelected = true
            isSubmitted = true
            if (this@AnswerItemView::onPostItemSelected.isInitialized) {
                onPostItemSelected(position, answer!!.answerId)
            }
        }
    }

    fun setSelectedCallback(block: (Int, String) -> Unit) {
        onPostItemSelected = block
    }

    private fun setClickAnim(target: View) {
        if (clickAnimator == null) {
            clickAnimator = AnimatorSet()
        }

        // Stops a bounce still running from an earlier tap before the new one starts; the new
        // bounce scales 0.8 → 1.1 → 1 over 200 ms.
        clickAnimator!!.cancel()

        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.8f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.8f, 1.1f, 1f)

        with(clickAnimator) {
            this!!.duration = 200
            interpolator = DecelerateInterpolator()
            play(scaleX).with(scaleY)
        }

        clickAnimator!!.start()
    }
}
