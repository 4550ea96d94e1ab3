/*
 * A full-screen dialog that shows an ad and two buttons. Each button handler dismisses the dialog
 * and then calls one method on the action listener.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import app.common.ScreenUtil
import app.net.api.ApiService
import app.ui.binding.ExtDialogBinding
import com.dorvilio.am.music.R

class ExtDialog : BaseDialog<ExtDialogBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    companion object {
        // dismiss runs before the listener, so the callback runs with the dialog already closed.
        fun ExtDialog.onPositiveClick(view: View) {
            dismiss()
            actionListener?.onPositiveAction()
        }
        fun ExtDialog.onNegativeClick(view: View) {
            dismiss()
            actionListener?.onNegativeAction()
        }
    }

    override val layoutRes: Int get() = R.layout.ext_dialog

    override fun getDialogName(): String = "ext_dialog"

    override val windowFlags: Int get() {
        return 0
    }

    override fun initView() {
        // The root layout is given the full screen width and height through FrameLayout params, so
        // the dialog fills the screen.
        val screenWidth = ScreenUtil.getScreenWidth(context)
        val screenHeight = ScreenUtil.getScreenHeight(context)
        val layoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight)
        binding?.rootLayout?.setLayoutParams(layoutParams)
        // The ad request starts before the buttons are wired.
        showAd(binding?.extDialogAdView, ApiService.constants.extDialogAd(), null)
        binding?.txtCancler?.setOnClickListener {
            onPositiveClick(it)
        }
        binding?.txtOk?.setOnClickListener {
            onNegativeClick(it)
        }
    }
}
