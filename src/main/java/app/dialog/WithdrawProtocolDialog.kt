/*
 * Shows the withdrawal protocol text stored under withdraw_pro_text in MmkvStore, read once while
 * the dialog is built, with a close image that dismisses it.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.common.MmkvStore
import app.ui.binding.DialogProtocolViewBinding
import com.dorvilio.am.music.R

class WithdrawProtocolDialog : BaseDialog<DialogProtocolViewBinding> {
    constructor(context:Context) : super(context)

    constructor(context:Context, themeResId:Int) : super(context, themeResId)

    constructor(
        context:Context,
        cancelable:Boolean,
        cancelListener:DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Called from the BaseDialog constructor, so a later change to the stored text is not shown by
     * an existing instance.
     */
    override fun initView() {
        val content = MmkvStore.getString("withdraw_pro_text")
        binding?.run {
            contentText.text = content
            closeImage.setOnClickListener { onCloseClick(it) }
        }
    }

    override val windowFlags: Int get() = 0

    override val layoutRes: Int get() = R.layout.dialog_protocol_view

    override fun getDialogName(): String = "WithdrawProtocolDialog"

    fun onCloseClick(view:View) {
        dismiss()
    }
}
