/*
 * Shows a welcome dialog that cannot be cancelled and loads an ad into adContainer during
 * initView. It closes through its two buttons, each of which reports a dialog_click event, calls
 * actionListener and then dismisses, or through showGoldCoin.
 */
package app.dialog

import analytics.EventReporter
import android.content.Context
import android.content.DialogInterface
import app.config.AdKeys
import app.ui.binding.NewUserDialogBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean

class NewUserDialog : BaseDialog<NewUserDialogBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun initView() {
        setCancelable(false)
        // The close button maps to onPositiveAction and the bottom button to onNegativeAction; the
        // event type, "close" or "get", tells them apart.
        binding?.dismissButton?.setOnClickListener {
            EventReporter.onEventWithMap("dialog_click", mapOf("dialog_name" to getDialogName(), "type" to "close"))
            actionListener?.onPositiveAction()
            dismiss()
        }
        binding?.bottomButton?.setOnClickListener {
            EventReporter.onEventWithMap("dialog_click", mapOf("dialog_name" to getDialogName(), "type" to "get"))
            actionListener?.onNegativeAction()
            dismiss()
        }
        showAd(binding!!.adContainer, AdKeys.newUserDialogKey(), null)
    }

    override val windowFlags: Int
        get() = 0
    override val layoutRes: Int
        get() = R.layout.dialog_new_user_layout
    override fun getDialogName(): String = "new_user_dialog"

    fun showGoldCoin(newUserInfo: ArrayList<WelFareListBean.WelFareBean>) {
        // Only the first welfare entry is read. A "fixed" gold coin with at least one value shows
        // num[0], so num [50, 80] shows "50". Any other type or an empty num closes the dialog,
        // while an empty list or a null award or goldCoin leaves it unchanged.
        if (newUserInfo.size > 0) {
            val award = newUserInfo[0].award
            if (award != null) {
                val goldCoin = award.goldCoin
                if (goldCoin != null) {
                    if (goldCoin.type.equals("fixed") && goldCoin.num != null && goldCoin.num.size > 0) {
                        binding?.userNumText?.text = "" + goldCoin.num[0]
                    }else{
                        dismiss()
                    }
                }
            }
        }

    }
}
