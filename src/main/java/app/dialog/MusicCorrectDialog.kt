/*
 * Shows a full-screen reward dialog that closes itself after five seconds unless the user taps an
 * ad button first. setRewards must run first: it fills in the amounts, stores the target
 * coordinate arrays and starts the timer. A tap goes through showRewardAd, which stops the timer.
 * When the ad finishes and the dialog is still showing, it reports the choice through
 * statusListener and calls playFlyAnimations. Those animations send icons toward the stored
 * coordinates and dismiss the dialog when the first one ends. The claimed flag is shared by the
 * tap path and the timer so that only one of them closes the dialog.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.activity.ActivityResolver
import app.ads.scope.callback.AdScopeListener
import app.common.ScreenUtil
import app.config.AdKeys
import app.ui.binding.MusicCorrectDialogBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.utils.getViewLocation
import java.io.IOException

class MusicCorrectDialog : BaseDialog<MusicCorrectDialogBinding> {

    private var countDownTimer: CountDownTimer? = null

    /**
     * Screen coordinates of the fly targets, read by flyToTarget as x at index 0 and y at index 1;
     * a null array makes that animation dismiss the dialog at once.
     */
    private var redPackets:IntArray? = null
    private var yuanbaos: IntArray? = null


    private var mediaPlayer: MediaPlayer? =null

    private var redPacketCount = 0
    private var yuanbaoCount:Int = 0

    /**
     * 是否已点击广告按钮
     */
    private var claimed: Boolean = false

    private var animContainer: FrameLayout?= null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun initView() {
        // Nothing behind the dialog is dimmed, and the root layout is sized to the full screen
        // width and height from ScreenUtil.
        window?.setDimAmount(0.0f)
        val screenWidth = ScreenUtil.getScreenWidth(context)
        val screenHeight = ScreenUtil.getScreenHeight(context)
        val layoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight)
        binding!!.rootLayout.layoutParams = layoutParams
        binding?.let {
            // title passes isDouble false and justGetText passes true, and the flag only picks
            // which statusListener callback fires after the ad; topIcon skips the ad and reports
            // onConfirm directly.
            it.title.setOnClickListener {
                showRewardAd(AdKeys.rewardVideoKey(), false)
            }

            it.justGetText.setOnClickListener {
                showRewardAd(AdKeys.rewardVideoKey(), true)
            }
            it.topIcon.setOnClickListener {
                statusListener?.onConfirm()
            }
        }
    }

    /**
     * The animation views are cleared and the timer cancelled at the moment a dismiss listener is
     * set, not when the dialog is later dismissed.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        animContainer?.removeAllViews()
        countDownTimer?.cancel()
    }



    /**
     * 即可获得红包和元宝
     */
    fun setRewards(redpackageNum:Int, goldCoin:Int,redMaxNum:Int, redPacketArray:IntArray, yuanbaoArray:IntArray) {
        this.redPackets = redPacketArray
        this.yuanbaos = yuanbaoArray
        redPacketCount = redpackageNum
        yuanbaoCount = goldCoin
        claimed = false
        // Cancelling any earlier timer keeps a repeated setRewards call from leaving two
        // countdowns running, each able to close the dialog.
        countDownTimer?.cancel()
        startCountDown(5)
        binding?.let {
            // A count of zero or less hides its row instead of showing "+0"; redpackageNum 3 shows
            // "+3" in redNumText, while redpackageNum 0 hides ingoLayoutAlt.
            if (redpackageNum > 0) {
                it.redNumText.text = "+${redpackageNum}"
            }else{
                it.ingoLayoutAlt.visibility = View.GONE
            }
            if (goldCoin > 0) {
                it.timeText.text = "+${goldCoin}"
            }else{
                it.ingoLayout.visibility = View.GONE
            }

            if (redMaxNum > 0) {
                it.justGetText.text = "只领取${redMaxNum}红包"
            }else{
                it.justGetText.visibility = View.GONE
            }
        }
    }

    fun showRewardAd(adKey:String, isDouble : Boolean) {
        // claimed is set and the timer stopped before the ad starts, so the countdown cannot close
        // the dialog while the ad plays. With no top activity no ad is shown, but the timer stays
        // cancelled and the dialog no longer closes by itself.
        claimed = true
        countDownTimer?.cancel()
        if (ActivityResolver.getTopActivity() != null) {
            showAd(null, adKey, object : AdScopeListener {
                override fun onAdFinish(isEnd: Boolean, isSkip: Boolean) {
                    // The result is ignored if the dialog closed during the ad; otherwise the
                    // listener learns which button led here before the icons fly.
                    if (this@MusicCorrectDialog.isShowing){
                       if (isDouble){
                           statusListener?.onDismiss()
                       }else{
                           statusListener?.onCancel()
                       }
                       playFlyAnimations()
                    }
                }

                override fun onAdClick() {

                }

                override fun onAdSkip() {

                }

                override fun onAdClose() {

                }
            })
        }
    }

    /**
     * 倒计时结束且未点击广告按钮时关闭弹窗
     */
    private fun startCountDown(seconds: Long) {
        // The timer ticks every second for seconds*1000 ms, and onTick shows whole seconds by
        // integer division, so 4,300 ms left reads "4s".
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000L) {
            override fun onFinish() {
                // onFinish closes the dialog and reports onConfirm only if no ad button was tapped
                // in the meantime.
                if (!claimed) {
                    dismiss()
                    statusListener?.onConfirm()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                binding?.ingoNumText?.text = "${millisUntilFinished / 1000}s"
            }
        }
        countDownTimer?.start()
    }

    private fun playSound() {
        // Each call creates a new player, and playFlyAnimations can call this twice, so the field
        // may already hold a newer player when an older one completes.
        mediaPlayer = MediaPlayer()
        val assetManager = context.resources.assets
        try {
            assetManager.openFd("dM.mp3").use { descriptor ->
                mediaPlayer!!.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The player releases itself on completion, and the field is cleared only if it still
        // holds that same player, which leaves a newer one in place.
        mediaPlayer!!.setOnCompletionListener { mp ->
            mp.release()
            if (mediaPlayer === mp) mediaPlayer = null
        }
        mediaPlayer!!.prepare()
        mediaPlayer!!.start()
    }

    /**
     * 从 view 所在位置向目标位置飞出 6 个图标，动画结束后关闭弹窗
     */
    private fun flyToTarget(targetLocation: IntArray?, view: ImageView, imageRes: Int) {
        if (targetLocation == null) {
            dismiss()
            return
        }
        playSound()
        val viewLocation = view.getViewLocation()
        // This is the offset from target to source, and translating by its negative moves an icon
        // onto the target. With the view at (500, 900) and the target at (100, 200), the offset is
        // (400, 700) and each icon moves by (-400, -700).
        val animXLoca = viewLocation[0] - targetLocation[0]
        val animYLoca = viewLocation[1] - targetLocation[1]
        val images = ArrayList<ImageView>()
        animContainer = binding?.adLayout
        repeat(6) {
            val img = ImageView(context)
            img.setImageResource(imageRes)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Each icon starts at the view's x and one view height above its y inside
            // animContainer.
            params.leftMargin = viewLocation[0]
            params.topMargin = viewLocation[1] - view.height
            img.layoutParams = params
            images.add(img)
        }
        // Durations grow by 100 ms per icon, running 800 to 1300 ms for the six icons, so they
        // arrive staggered.
        var duration = 800L
        for (img in images) {
            animContainer?.addView(img)
            val animX = ObjectAnimator.ofFloat(img, "translationX", 0f, -animXLoca.toFloat())
            val animY = ObjectAnimator.ofFloat(img, "translationY", 0f, -animYLoca.toFloat())
            val animSet = AnimatorSet()
            animSet.duration = duration
            duration += 100
            animSet.interpolator = AccelerateInterpolator()
            animSet.play(animY).with(animX)
            animSet.start()
            // Every set has the same end listener, so the 800 ms set ends first, clears all icons
            // from the container and dismisses the dialog before the longer sets reach the target.
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    animContainer?.removeAllViews()
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    fun playFlyAnimations() {
        // Red packets fly from ingoIcon and yuanbaos from redIcon. When both counts are positive
        // both run and the first to end closes the dialog; when neither is positive, nothing here
        // dismisses it.
        if (redPacketCount > 0) {
            flyToTarget(redPackets, binding!!.ingoIcon, R.drawable.red_package_icon)
        }
        if (yuanbaoCount > 0) {
            flyToTarget(yuanbaos, binding!!.redIcon, R.drawable.yuanbao_icon)
        }
    }


    override val windowFlags: Int
        get() = 0
    override val layoutRes: Int
        get() =  R.layout.dialog_music_correct_layout
    override fun getDialogName(): String = "MusicCorrectDialog"
}
