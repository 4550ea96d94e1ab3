/*
 * Shows a floating pendant with two schedule/num counters (wid and quest), loaded through a
 * MusicRewardViewModel scoped to the activity. Each constructor calls initViews, which starts a
 * load and observes the result. Each successful result goes to bindWindow, which stores the bean,
 * updates both texts, and starts or cancels a looping pulse on each half. Clicks do nothing until
 * a bean arrives; after that they are passed to FloatingClickListener. ON_DESTROY cancels both
 * pulses.
 */
package com.dorvilio.am.music.kyvideo.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import analytics.EventReporter
import app.net.api.MutableResponseLiveData
import app.ui.ToastUtil
import app.ui.binding.SongPendantBinding
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.bean.FloatingWindowBean
import viewmodel.music.MusicRewardViewModel

class SongFloatingLayout: FrameLayout, LifecycleObserver {
    private var mContext: Context? = null
    private var binding: SongPendantBinding? = null
    private var dayAnimator: AnimatorSet? = null
    private var questionAnimator: AnimatorSet? = null
    private var viewModel: MusicRewardViewModel? = null
    private var clickListener: FloatingClickListener? = null

    /**
     * Latest successful result; it is null until the first load succeeds, and both click handlers
     * return early while it is null.
     */
    private var bean: FloatingWindowBean? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.mContext = context
        initViews()
    }

    private fun initViews() {
        // Inflated with no parent, so the root's layout_* attributes are not applied; addView then
        // gives the view default params.
        val view = LayoutInflater.from(mContext).inflate(R.layout.song_pendant_layout, null)
        binding = DataBindingUtil.bind(view)
        addView(binding!!.root)
        // The context must be an AppCompatActivity or this cast throws. The view model is scoped
        // to that activity, so it is shared with anything else in it that asks ViewModelProvider
        // for MusicRewardViewModel.
        val owner = mContext as AppCompatActivity
        viewModel = ViewModelProvider(owner).get(MusicRewardViewModel::class.java)
        // The load starts before the observer is attached; its result reaches the view through the
        // success callback below.
        refresh()
        viewModel?.floatingWindowLiveData?.observeState(owner){
            setSuccessCallback {
                bindWindow(it)
            }
        }
        bind.rootLayout.setOnClickListener {
            if(bean == null)
                return@setOnClickListener
            EventReporter.onEventWithPeople("day_withdraw_num",true)
            clickListener?.onDayWithdraw()
        }
        bind.contentLayout.setOnClickListener {
            if(bean == null)
                return@setOnClickListener
            EventReporter.onEventWithPeople("answer_withdraw_num",true)
            // Withdrawal is offered only when the quest counter is exactly complete; for example,
            // schedule 3 of num 5 shows a toast with remain = 2.
            if(bean!!.quest.schedule == bean!!.quest.num){
                clickListener?.onQuestionWithdraw()
            }else{
                val remain = bean!!.quest.num - bean!!.quest.schedule
                ToastUtil.showToast(mContext,"答对${remain}题后，抽奖提现")
            }
        }
    }


    /**
     * Loops scaleX and scaleY from 1.0 to 1.1 and back, at 1000 ms per cycle, reversing on each
     * repeat until cancelled.
     */
    private fun startDayPulse(view: View) {
        val scaleAnimationX = ObjectAnimator.ofFloat(view, "scaleX",1.0f,1.1f,1.0f)
        scaleAnimationX.duration = 1000
        scaleAnimationX.repeatCount = ObjectAnimator.INFINITE
        scaleAnimationX.repeatMode = ObjectAnimator.REVERSE

        val scaleAnimationY = ObjectAnimator.ofFloat(view, "scaleY",1.0f,1.1f,1.0f)
        scaleAnimationY.duration = 1000
        scaleAnimationY.repeatCount = ObjectAnimator.INFINITE
        scaleAnimationY.repeatMode = ObjectAnimator.REVERSE

        // Cancelling the previous set first keeps repeated bindWindow calls from stacking several
        // running animators on the same view.
        dayAnimator?.cancel()
        dayAnimator = AnimatorSet()
        dayAnimator!!.play(scaleAnimationX).with(scaleAnimationY)
        dayAnimator?.start()
    }

    private fun startQuestionPulse(view: View){
        val scaleAnimationX = ObjectAnimator.ofFloat(view, "scaleX",1.0f,1.1f,1.0f)
        scaleAnimationX.duration = 1000
        scaleAnimationX.repeatCount = ObjectAnimator.INFINITE
        scaleAnimationX.repeatMode = ObjectAnimator.REVERSE

        val scaleAnimationY = ObjectAnimator.ofFloat(view, "scaleY",1.0f,1.1f,1.0f)
        scaleAnimationY.duration = 1000
        scaleAnimationY.repeatCount = ObjectAnimator.INFINITE
        scaleAnimationY.repeatMode = ObjectAnimator.REVERSE

        questionAnimator?.cancel()
        questionAnimator = AnimatorSet()
        questionAnimator!!.play(scaleAnimationX).with(scaleAnimationY)
        questionAnimator?.start()
    }

    private val bind: SongPendantBinding
        get() = binding!!

    private fun bindWindow(bean: FloatingWindowBean){
        this.bean = bean
        bind.titleText.text = "${bean.wid.schedule}/${bean.wid.num}"
        bind.tipsText.text = "${bean.quest.schedule}/${bean.quest.num}"
        // The day pulse uses >= while the question pulse uses ==, so wid 4/3 still pulses but
        // quest 4/3 does not.
        if(bean.wid.schedule >= bean.wid.num){
            startDayPulse(bind.rootLayout)
        }else{
            dayAnimator?.cancel()
        }
        if(bean.quest.schedule == bean.quest.num){
            startQuestionPulse(bind.contentLayout)
        }else{
            questionAnimator?.cancel()
        }
    }

    /**
     * Can be called again to reload; the observer from initViews rebinds the view after each
     * successful load.
     */
    fun refresh(){
        viewModel?.loadFloatingWindow()
    }

    /**
     * Fires only for a lifecycle this object has been added to as an observer; it stops and drops
     * both animators.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        dayAnimator?.cancel()
        dayAnimator = null
        questionAnimator?.cancel()
        questionAnimator = null
    }

    fun setOnFloatingClickListener(onFloatingClickListener: FloatingClickListener){
        clickListener = onFloatingClickListener
    }

    /**
     * Implemented by the host: onDayWithdraw follows a root click, and onQuestionWithdraw follows
     * a content click once quest schedule equals num.
     */
    interface FloatingClickListener{
        fun onDayWithdraw()
        fun onQuestionWithdraw()
    }
}
