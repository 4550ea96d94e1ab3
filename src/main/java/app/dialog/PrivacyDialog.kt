/*
 * Shows a permission notice with three permission purposes and waits for one of two buttons, each
 * of which reports to actionListener and then dismisses.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import app.ui.binding.PremissDialogLayoutBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

class PrivacyDialog : BaseDialog<PremissDialogLayoutBinding> {

    /**
     * When true, dismissing the dialog also finishes the host activity.
     */
    private var finishOnDismiss: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun initView() {
        // Back press and outside taps cannot close this dialog. Only the two buttons do.
        setCancelable(false)
        // When finishOnDismiss is true, hostContext must be an Activity, since it is cast to one
        // here.
        setOnDismissListener {
            if (finishOnDismiss) {
                (hostContext as Activity).finish()
            }
        }

        setCanceledOnTouchOutside(false)
        binding?.let {
            // Each item ends with a newline, so the three purposes stack on separate lines in
            // contentText.
            it.contentText.buildSpannableString {
                addText("1.为了向您展示本地视频内容，我们会申请位置权限\n")
                addText("2.为了识别您的设备账号、方便注册认证，我们会申请获取你的IMEI权限\n")
                addText("3.为了您浏览咨询及缓存文件，我们会申请存储权限\n")
            }

            // cancelText is the negative choice and confirmText the positive one. Both dismiss
            // after the callback.
            it.cancelText.setOnClickListener {
                actionListener?.onNegativeAction()
                dismiss()
            }
            it.confirmText.setOnClickListener {
                actionListener?.onPositiveAction()
                dismiss()
            }
        }
    }

    override val windowFlags: Int
        get() = 0
    override val layoutRes: Int
        get() = R.layout.premiss_dialog_layout
    override fun getDialogName(): String = "privacy_dialog"
}
