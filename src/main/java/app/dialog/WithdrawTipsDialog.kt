/*
 * Non-cancelable tips dialog with three states: first withdrawal, daily limit reached, and balance
 * too small. setState stores the state and rewrites texts and icon; the initial state is
 * STATE_FIRST_WITHDRAW, but the views keep the layout's texts until setState is called. The
 * confirm view may post an ad type on get_gold_info, then either view dismisses and reports
 * through actionListener.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import app.common.MmkvStore
import app.data.store.LiveDataBus
import app.ui.binding.DialogWithdrawTipsBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity

class WithdrawTipsDialog : BaseDialog<DialogWithdrawTipsBinding> {

    private var state = STATE_FIRST_WITHDRAW

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * An unknown value is stored but changes no view; onConfirmClick then posts nothing and
     * reports onNegativeAction.
     */
    fun setState(newState: Int) {
        state = newState
        binding?.let { b ->
            when (newState) {
                STATE_FIRST_WITHDRAW -> {
                    b.btnSecond.text = "温馨提示"
                    b.btnFirst.text = "首次提现需要观看3个视频广告"
                    b.tvTitle.text = "关闭"
                    b.tvSubtitle.text = "去观看"
                    b.ivTopIcon.setImageResource(R.drawable.withdraw_dialog_tips_icon)
                }

                STATE_DAILY_LIMIT -> {
                    b.btnSecond.text = "今日提现次数用完"
                    b.btnFirst.text = "小主人不要太贪，今日提现次数用完，明天再来提现吧"
                    // Hides tvTitle, leaving tvSubtitle as the only button.
                    b.tvTitle.visibility = View.GONE
                    b.tvSubtitle.text = "知道了"
                    b.ivTopIcon.setImageResource(R.drawable.withdraw_dialog_tips_icon_2)
                }

                STATE_INSUFFICIENT -> {
                    val smallGold = MmkvStore.getWithdrawSmallGold()
                    // Falls back to 0.3 when the stored minimum is null or empty.
                    val goldValue = if (TextUtils.isEmpty(smallGold)) "0.3" else smallGold
                    b.btnSecond.text = "红包不足"
                    b.btnFirst.text = "受微信打款平台限制，小额提现每次最低${goldValue}元，刷视频、拆宝箱、做任务都可以红包哦～"
                    b.tvTitle.text = "不赚了"
                    b.tvSubtitle.text = "看广告赚红包"
                    b.ivTopIcon.setImageResource(R.drawable.withdraw_dialog_tips_icon_3)
                }
            }
        }
    }

    override fun initView() {
        // Back presses and outside touches cannot close it, so the two views are the only exits.
        setCancelable(false)
        binding?.run {
            tvTitle.setOnClickListener { onCancelClick(it) }
            tvSubtitle.setOnClickListener { onConfirmClick(it) }
        }
    }

    override val windowFlags: Int get() {
        return 0
    }

    override val layoutRes: Int get() {
        return R.layout.dialog_withdraw_tips_layout
    }

    override fun getDialogName(): String {
        return "WithdrawTipsDialog"
    }

    /**
     * tvTitle dismisses and reports onPositiveAction whatever the state.
     */
    fun onCancelClick(view: View) {
        dismiss()
        actionListener?.onPositiveAction()
    }

    fun onConfirmClick(view: View) {
        // STATE_DAILY_LIMIT posts nothing and reports onPositiveAction; every other state reports
        // onNegativeAction after any post.
        when (state) {
            STATE_FIRST_WITHDRAW -> {
                LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java).value = MainActivity.getFirstWithdrawAdType()
            }
            STATE_INSUFFICIENT -> {
                LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java).value = MainActivity.getRewardAdType()
            }
        }
        dismiss()
        if (state==STATE_DAILY_LIMIT){
            actionListener?.onPositiveAction()
        }else{
            actionListener?.onNegativeAction()
        }
    }

    /**
     * Values accepted by setState and compared in onConfirmClick.
     */
    companion object DialogDefaults {
        const val STATE_FIRST_WITHDRAW = 1
        const val STATE_DAILY_LIMIT = 2
        const val STATE_INSUFFICIENT = 3
    }
}
