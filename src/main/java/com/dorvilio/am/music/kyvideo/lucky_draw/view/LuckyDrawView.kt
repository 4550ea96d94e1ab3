/*
 * Drives a lottery highlight across a three-column grid of prizes by stepping the adapter's
 * selected index with a ValueAnimator. initData must run first: it builds the adapter and layout
 * and attaches the animator's listeners. startLottery sets the animated range and starts a run.
 * Each frame selects the value modulo 8, and the end callback pins the winning index, notifies the
 * listener a second later and clears animationState so another run can start. The listener must be
 * set before a run ends.
 */
package com.dorvilio.am.music.kyvideo.lucky_draw.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.ThreadUtil
import app.luckydraw.adapter.LuckyDrawAdapter

import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryListBean

import kotlin.jvm.JvmOverloads

/**
 * 抽奖转动的列表
 */
class LuckyDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var luckyIndex = 0
    private var animationState = 0 // 0 未开始，1：开始
    private lateinit var adapter: LuckyDrawAdapter
    private val animator = ValueAnimator()
    private lateinit var checkedDraw: DrawCheckedListener

    private fun setCurrentPosition(position: Int) {
        adapter.setSelectedIndex(position)
    }

    fun initData(lotteryListBean: LotteryListBean) {
        adapter = LuckyDrawAdapter(lotteryListBean)
        setAdapter(adapter)
        // Vertical scrolling is disabled, so the grid stays fixed while the highlight moves.
        layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        animator.duration = 3000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation -> onAnimatorUpdate(animation) }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator?) {
                super.onAnimationEnd(animator)
                setCurrentPosition(luckyIndex)
                // The listener is called one second after the final selection, and only if the
                // view is still attached.
                ThreadUtil.postDelayed(
                    {
                        if (isAttachedToWindow) checkedDraw.onDrawChecked()
                    },
                    1000
                )
                animationState = 0
            }
        })
    }

    // 按动画值在8个奖项间循环选中
    private fun onAnimatorUpdate(animation: ValueAnimator) {
        // For index 5 the range is 0..29: value 13 selects 5, and the final value 29 also lands on
        // 5.
        val currentIndex = (animation.animatedValue as Int) % 8
        setCurrentPosition(currentIndex)
    }

    fun startLottery(index: Int) {
        luckyIndex = index
        // 通过ValueAnimator实现抽奖动画效果，转3圈（3*8=24）后停在中奖位置
        this.animator.setIntValues(0, luckyIndex + 3 * 8)
        // No run starts before initData or while one is in progress (state 1), but the range above
        // is overwritten either way.
        if(::adapter.isInitialized && animationState==0){
            animator.start()
            animationState=1
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel also fires onAnimationEnd, which resets the state; the listener is not notified after detach.
        animator.cancel()
    }

    fun setDrawCheckedListener(drawCheckedListener: DrawCheckedListener) {
        this.checkedDraw = drawCheckedListener
    }

    interface DrawCheckedListener {
        fun onDrawChecked()
    }
}
