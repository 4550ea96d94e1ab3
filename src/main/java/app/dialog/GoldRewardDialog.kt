/*
 * Shows a transparent full-screen reward overlay in which six red-packet icons fly from the
 * dialog's icon to a screen position supplied by the caller, and then the overlay closes itself.
 * Callers chain three calls: withType sets the reported name, withRewardArrays supplies the target
 * coordinates, and setAmount formats the amount and posts the flight. The flight plays a sound and
 * keeps one AnimatorSet per icon in animatorSets. When the last icon lands, it notifies
 * actionListener, shows a toast and dismisses, and onDismiss and onStop then clear the icons, the
 * animators and the player.
 */
package app.dialog

import analytics.EventReporter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.common.MmkvStore
import app.common.ScreenUtil
import app.data.store.LiveDataBus
import app.support.AmountConverter
import app.ui.DensityUtils
import app.ui.ToastUtil
import app.ui.binding.GetGoldYuanbaoBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.utils.getLocationOnScreen
import java.io.IOException

/**
 * 金币奖励弹窗组件
 */
class GoldRewardDialog : BaseDialog<GetGoldYuanbaoBinding>, DialogInterface.OnDismissListener {

    /**
     * updateDialogName reads these type values, and TYPE_LAST_REWARD and TYPE_LAST_REWARD_ALT map
     * to the same name; any other value leaves the name unchanged.
     */
    companion object {
        const val TYPE_CIRCLE = 1

        const val TYPE_LAST_REWARD = 2

        const val TYPE_LAST_REWARD_ALT = 3
    }

    /**
     * Stays -1 until withType is called, so getDialogName returns an empty name until then.
     */
    var type: Int = -1
    var currentDialogName: String = ""
    /**
     * Holds screen coordinates [x, y] for the flight target; only redPacketArray is read by
     * playRedPacketFly.
     */
    var redPacketArray: IntArray? = null
    var yuanbaoArray: IntArray? = null
    var mediaPlayer: MediaPlayer? = null
    private var amount: Long = 0L
    var amountText: String = ""
    var scaleAnimator: AnimatorSet? = null
    var animatorSets: ArrayList<AnimatorSet?> = ArrayList()
    private var elapsedTime: Long = 0L

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    /**
     * Turns off dimming and cancelling, and registers this dialog as its own dismiss listener so
     * that onDismiss cleanup runs on every dismissal.
     */
    override fun initView() {
        EventReporter.onEventWithPeople("music_gain_num", false)
        setCancelable(false)
        val window: Window? = window
        window?.setDimAmount(0.0f)
        setOnDismissListener(this)
        val screenWidth = ScreenUtil.getScreenWidth(context)
        val screenHeight = ScreenUtil.getScreenHeight(context)
        // Sizes the content to the full screen in pixels, so icons placed with on-screen
        // coordinates as margins land inside it.
        val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(screenWidth, screenHeight)
        dataBinding!!.contentLayout.setLayoutParams(layoutParams)
    }

    override val layoutRes: Int
        get() = R.layout.home_getgold_yuanbao_layout

    override val windowFlags: Int
        get() = 0

    override fun getDialogName(): String = currentDialogName

    /**
     * 设置类型并更新弹窗名称
     */
    fun withType(type: Int): GoldRewardDialog {
        this.type = type
        updateDialogName()
        return this
    }

    private fun updateDialogName() {
        when (type) {
            TYPE_CIRCLE -> currentDialogName = "circle_double_dialog"
            TYPE_LAST_REWARD, TYPE_LAST_REWARD_ALT -> currentDialogName = "last_reward_dialog"
        }
    }

    /**
     * 设置金额并播放红包飞入
     */
    fun setAmount(amount: Long): GoldRewardDialog {
        this.amount = amount
        this.elapsedTime = elapsedTime
        this.amountText = AmountConverter.formatYuan(amount.toFloat())

        val binding = dataBinding

        binding?.titleText?.setText("+$amountText")
        // The binding is dereferenced with !! here, so this must be called after the binding
        // exists or it throws.
        val iconImage = binding!!.iconImage
        // Posting defers the flight until the icon's queue runs after layout, so
        // getLocationOnScreen reads the placed position; withRewardArrays must have been called by
        // then, or the target is null and the dialog dismisses.
        val layoutRunnable = Runnable { playRedPacketFly() }
        iconImage.post(layoutRunnable)

        return this
    }

    fun withRewardArrays(
        redPacketArray: IntArray,
        yuanbaoArray: IntArray
    ): GoldRewardDialog {
        this.redPacketArray = redPacketArray
        this.yuanbaoArray = yuanbaoArray
        return this
    }

    /**
     * 播放红包飞入
     */
    fun playRedPacketFly() {
        // With a zero or negative amount no flight starts, so this path never dismisses the
        // dialog.
        if (amount > 0L) {
            val location = redPacketArray
            val redIcon = dataBinding!!.iconImage
            flyIconsTo(location, redIcon, R.drawable.red_package_icon)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        val binding = dataBinding
        binding?.frameContainer?.removeAllViews()

        for (i in animatorSets.indices) {
            val animator = animatorSets[i]
            animatorSets[i] = null
        }
        animatorSets.clear()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * 执行飞行动画
     */
    private fun flyIconsTo(
        targetLocation: IntArray?,
        sourceView: ImageView,
        resId: Int
    ) {
        // With no target there is nothing to fly to, so the dialog closes at once.
        if (targetLocation == null) {
            dismiss()
            return
        }
        LiveDataBus.getInstance().getLiveData("is_can_show_circle", Int::class.java)
            .setValue(1)
        playRewardSound()

        val sourceLocation = sourceView.getLocationOnScreen()
        val targetY = targetLocation[1]
        val statusBarHeight = MmkvStore.getPhoneHeight()
        // Only the target y is shifted, by the value from MmkvStore.getPhoneHeight(). Example:
        // source (500, 1200), target (100, 300) and a stored value of 60 give offsetY 240, dx 400
        // and dy 960, so each icon moves by (-400, -960).
        val offsetY = targetY - statusBarHeight
        val dx = sourceLocation[0] - targetLocation[0]
        val dy = sourceLocation[1] - offsetY

        val animViews = ArrayList<ImageView>()

        // 创建 6 个飞行图标
        for (i in 0..5) {
            val imageView = ImageView(context)
            val layoutParams: FrameLayout.LayoutParams
            imageView.setImageResource(resId)
            if (R.drawable.yuanbao_icon == resId) {
                layoutParams = FrameLayout.LayoutParams(
                    DensityUtils.dp2px(hostContext, 58.0f),
                    DensityUtils.dp2px(hostContext, 58.0f)
                )
            } else {
                layoutParams = FrameLayout.LayoutParams(
                    DensityUtils.dp2px(hostContext, 58.0f),
                    DensityUtils.dp2px(hostContext, 58.0f)
                )
            }
            layoutParams.leftMargin = sourceLocation[0]
            layoutParams.topMargin = sourceLocation[1]
            imageView.setLayoutParams(layoutParams)
            animViews.add(imageView)
        }

        // Serves as each set's duration and grows by 100 ms per icon (800, 900 … 1300 ms), so all
        // icons start together but arrive one after another.
        var startDelay = 800L

        for (i in animViews.indices) {
            val view = animViews[i]
            dataBinding?.frameContainer?.addView(view)

            val animatorX = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -dx.toFloat())
            val animatorY = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -dy.toFloat())

            val animatorSet = AnimatorSet()
            animatorSets.add(animatorSet)
            animatorSet.duration = startDelay
            startDelay += 100L
            animatorSet.interpolator = AccelerateInterpolator()
            animatorSet.play(animatorY).with(animatorX)
            animatorSet.start()

            val index = i
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    // The last icon (index 5) has the longest duration, so its end marks the whole
                    // flight as finished.
                    if (index == animViews.size - 1) {
                        if (actionListener != null) {
                            actionListener?.onNegativeAction()
                        }

                        val binding = dataBinding
                        binding?.frameContainer?.removeAllViews()

                        showGainToast()
                        dismiss()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
        }
    }

    /**
     * 播放领取音效
     */
    private fun playRewardSound() {
        // The player is built and prepared from the asset once, then reused until onStop releases
        // it and nulls it.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            val assetManager = context.resources.assets
            try {
                assetManager.openFd("dM.mp3").use { afd ->
                    mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
                mediaPlayer?.prepare()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        mediaPlayer?.start()
    }

    /**
     * 显示收益 Toast
     */
    private fun showGainToast() {
        if (amount > 0L) {
            ToastUtil.showToast(
                context,
                "${amountText}已入账"
            )
        }
    }

    /**
     * 播放缩放动画
     */
    private fun playScaleBounce(view: View) {
        // Each axis goes from 1.0 to 1.2 and back within 200 ms in a single run; the set stays in
        // scaleAnimator until it ends.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f)
        scaleX.setDuration(200L)
        scaleX.setRepeatCount(0)
        scaleX.setRepeatMode(ValueAnimator.REVERSE)

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f)
        scaleY.setDuration(200L)
        scaleY.setRepeatCount(0)
        scaleY.setRepeatMode(ValueAnimator.REVERSE)

        val animatorSet = AnimatorSet()
        this.scaleAnimator = animatorSet
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                animatorSet.cancel()
                scaleAnimator = null
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
    }
}
