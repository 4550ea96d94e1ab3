/*
 * Shows a non-cancelable reward-withdrawal dialog on top of BaseDialog, choosing its text and
 * visible views from the remaining reward count in MmkvStore. initView disables cancelling, starts
 * a looping background animation, fills the content and then attaches three click handlers kept in
 * the companion object. The confirm and later handlers post a MainActivity value on the
 * "get_gold_info" LiveDataBus channel, stop the animation and dismiss; the title handler calls
 * showAd with AdConfig and ApiService values and dismisses. Each step in initView returns early
 * when binding is null.
 */
package app.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.ads.init.config.AdConfig
import app.common.MmkvStore
import app.data.store.LiveDataBus
import app.net.api.ApiService
import app.ui.binding.WithdrawGoldDialogBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

class WithdrawGoldDialog : BaseDialog<WithdrawGoldDialogBinding>{

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        listener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, listener)

    var extraValues: IntArray? = null
    override val windowFlags: Int get() = 0
    override val layoutRes: Int get() = R.layout.withdraw_gold_dialog_layout
    override fun getDialogName(): String = "WithdrawGoldDialog"

    override fun initView() {
        // Back presses and outside touches no longer close it, so the dialog only goes away
        // through the dismiss calls in the handlers.
        setCancelable(false)
        setupAnimation()
        updateContent()
        // Listeners are attached only when binding exists; a tap on rootLayout counts as the
        // confirm action.
        val m = binding?:return
        m.rootLayout.setOnClickListener { onConfirmClick(m,this,it) }
        m.thirdText.setOnClickListener { onLaterClick(m,this,it) }
        m.titleText.setOnClickListener { onInviteClick(this,it) }
    }

    companion object {
        /**
         * Title and content are read at click time and passed to showAd with a null third
         * argument; nothing is posted on the bus.
         */
        fun onInviteClick(dialog: WithdrawGoldDialog,view: View) {
            val title = AdConfig.getTitle()
            val content = ApiService.constants.getContent()
            dialog.showAd(title, content,null)
            dialog.dismiss()
        }
        fun onLaterClick(binding: WithdrawGoldDialogBinding,dialog: WithdrawGoldDialog,view: View) {
            // setValue on LiveData must run on the main thread, which click callbacks do.
            LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java)
                .value = MainActivity.goldInfoLater
            // Stopping the animation ends the infinite loop started in setupAnimation before the
            // dialog goes.
            binding.animationView.cancelAnimation()
            dialog.dismiss()

        }
        fun onConfirmClick(binding: WithdrawGoldDialogBinding,dialog: WithdrawGoldDialog,view: View) {
            // Example: a stored count of 0 posts goldInfoReady; any other value, including a
            // negative one, posts goldInfoPending.
            val remainingNum: Int  = MmkvStore.getRemainingRewardNum()
            if (remainingNum == 0) {
                LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java)
                    .value = MainActivity.goldInfoReady
            } else {
                LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java)
                    .value = MainActivity.goldInfoPending
            }
            binding.animationView.cancelAnimation()
            dialog.dismiss()
        }
    }


    /**
     * The count is read afresh on each call, so calling this again after the count changes redraws
     * the text.
     */
    fun updateContent() {
        val remainingNum: Int = MmkvStore.getRemainingRewardNum()
        val m = binding?:return
        if (remainingNum == 0) {


            m.secondText.text = "可以去提现啦"
            m.firstText.visibility = View.GONE
            m.thirdText.visibility = View.VISIBLE

        } else {
            // 马上可以提现了
            m.secondText.text = "马上可以提现啦"
            m.firstText.visibility = View.VISIBLE
            // With a non-zero count thirdText is hidden, so onLaterClick cannot be reached, and
            // titleText is shown.
            m.thirdText.visibility = View.GONE
            m.titleText.visibility = View.VISIBLE
            
            // Three segments are joined with the count in the middle; for a count of 3 the "3" is
            // coloured #FF5A67 and gets onSelected(25), while the text around it stays #222222.
            m.firstText.buildSpannableString {
                addText("再看") {   this.onText("#222222")}
                addText("$remainingNum") {
                    this.onText("#FF5A67")
                    this.onSelected(25)
                }
                addText("个赚红包视频广告就可以去提现") {   this.onText("#222222") }

            }


        }
    }




    private fun setupAnimation() {

        // The local name shadows the nullable property, so the calls below work on a non-null
        // value.
        val binding = binding ?: return
        
        binding.animationView.setAnimation("withdra_dialog_bg_anim.json");
        // INFINITE with RESTART replays from the first frame until cancelAnimation runs in the
        // confirm or later handler.
        binding.animationView.repeatCount =  ValueAnimator.INFINITE
        binding.animationView.repeatMode =  ValueAnimator.RESTART
        binding.animationView.addAnimatorListener( NoOpAnimatorListener())
        binding.animationView.playAnimation()


    }

    /**
     * Every callback is empty, so adding this listener leaves playback unchanged.
     */
    class NoOpAnimatorListener: Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator?) {
        }
        override fun onAnimationEnd(animation: Animator?) {
        }
        override fun onAnimationCancel(animation: Animator?) {
        }
        override fun onAnimationRepeat(animation: Animator?) {
        }

    }
}
