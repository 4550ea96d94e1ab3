/*
 * Shows a reward dialog that plays a sound from the app assets, pulses a button, shows ads and
 * turns each of three button taps into one status-listener callback before it dismisses. initView
 * plays the sound, wires the taps, starts the pulse and loads the dialog ad. bindTaskRing fills in
 * the award from the last item of the first record. Every tap handler cancels the shared
 * animatorSet before dismiss, and onStop releases the shared player.
 */
package app.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import analytics.EventReporter
import app.net.api.ApiService
import app.ui.binding.CircleAwardDialogBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.TaskRingBean
import java.io.IOException

class CircleRewardDialog : BaseDialog<CircleAwardDialogBinding> {


    private var taskBean:TaskRingBean? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    companion object {
        // The close button reports a "close" dialog_click and then calls onConfirm on the status
        // listener. The infinite pulse is cancelled first so that it does not keep running after
        // dismiss.
        fun CircleRewardDialog.onCloseClick(view: View) {
            EventReporter.onEventWithMap("dialog_click", mapOf("dialog_name" to getDialogName(),"type" to "close"))
            animatorSet?.cancel()
            statusListener?.onConfirm()
            dismiss()
        }

        // The dialogBottom tap reports a "double" dialog_click and then calls onCancel rather than
        // onConfirm.
        fun CircleRewardDialog.onDoubleClick(view: View) {
            EventReporter.onEventWithMap("dialog_click", mapOf("dialog_name" to getDialogName(),"type" to "double"))
            animatorSet?.cancel()
            statusListener?.onCancel()
            dismiss()
        }

        // No dialog_click is reported here. The take ad is requested in dialogAdView before
        // dismiss. binding!! throws if the binding is null.
        fun CircleRewardDialog.onTakeClick(view: View) {
            showAd(binding!!.dialogAdView,ApiService.constants.circleTakeAd(), null)
            animatorSet?.cancel()
            statusListener?.onDismiss()
            dismiss()
        }
    }

    /**
     * This is assigned only by startPulseAnimation and is cancelled by each tap handler.
     */
    private var animatorSet:AnimatorSet? = null
    /**
     * Scales the view 1 → 1.1 → 1 on both axes over 1000 ms per cycle, in REVERSE mode. It repeats
     * until animatorSet is cancelled.
     */
    private fun startPulseAnimation(view: View) {
        // 创建缩放动画
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f)
        scaleX.duration = 1000  // 动画时长
        scaleX.repeatCount = ObjectAnimator.INFINITE  // 无限循环
        scaleX.repeatMode = ObjectAnimator.REVERSE  // 反向播放

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)
        scaleY.duration = 1000
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        // 将两个动画组合在一起
        animatorSet = AnimatorSet()
        // play().with() starts both axes together, so the view grows evenly.
        animatorSet!!.play(scaleX).with(scaleY)

        // 开始动画
        animatorSet?.start()
    }

    /**
     * The player is created on the first call to playRewardSound and reused after that, until
     * onStop releases it.
     */
    var player:MediaPlayer? = null
    private fun playRewardSound(){
        // An IOException while it opens or prepares the asset is printed and not rethrown.
        if(player==null){
            player = MediaPlayer()
            val assetManager = context.getResources().assets
            try
            {
                val descriptor = assetManager.openFd("reward_open.mp3")
                player?.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength())
                descriptor.close()
                player?.prepare()
            }
            catch (e: IOException)
            {
                e.printStackTrace()
            }
        }
        player?.start()
    }

    /**
     * After release the field is nulled, so a later playRewardSound builds and prepares a new
     * player.
     */
    override fun onStop() {
        super.onStop()
        player?.release()
        player = null
    }

    override val layoutRes: Int get() = R.layout.circle_award_dialog_layout

    override fun getDialogName(): String  = "circle_reward_dialog"

    override val windowFlags: Int get() = 0

    /**
     * setCancelable(false) stops back and outside taps from closing the dialog, which leaves the
     * three buttons as the way out. buttonGetCard!! throws if the binding is null.
     */
    override fun initView() {
        playRewardSound()
        window?.setWindowAnimations(R.style.circle_dialog_anim)
        this.setCancelable(false)
        binding?.dismissButton?.setOnClickListener {
            onCloseClick(it)
        }
        binding?.dialogBottom?.setOnClickListener {
            onDoubleClick(it)
        }
        binding?.justGetMoney?.setOnClickListener {
            onTakeClick(it)
        }
        startPulseAnimation(binding?.buttonGetCard!!)
        showAd(binding?.dialogAdView,ApiService.constants.circleDialogAd(), null)
    }

    /**
     * records[0] is read without a check, so an empty records list throws. An empty item list
     * dismisses the dialog and leaves the award text unset.
     */
    fun bindTaskRing(taskRingBean: TaskRingBean){
        this.taskBean = taskRingBean
        if(taskRingBean.records[0].item.isEmpty()){
            dismiss()
            return
        }
       val item= taskRingBean.records[0].item[taskRingBean.records[0].item.size - 1]
        // For "random" the last double_award entry is shown; otherwise the first.
        val awardNum = if(item.double_award.goldCoin.type.equals("random")){
            item.double_award.goldCoin.num[item.double_award.goldCoin.num.size - 1]
        }else{
            item.double_award.goldCoin.num[0]
        }
        // For example, with num [100, 200, 300] the text is "+300" when the type is "random" and
        // "+100" otherwise.
        binding?.awardGoldNum?.text = "+${awardNum}"
        binding?.justGetMoney!!.text = "不要了"
    }
}
