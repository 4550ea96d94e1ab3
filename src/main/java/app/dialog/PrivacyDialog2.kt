/*
 * Shows the privacy consent dialog on top of BaseDialog. initView fills the title with inline
 * links to the privacy policy and user agreement, fills the body with the permission text, and
 * wires the two text views as the decline and agree actions. Each action notifies the listener,
 * reports a privacy_click event and dismisses the dialog. The dismiss listener then finishes the
 * host activity, but only after the user agreed.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString
import analytics.EventReporter
import app.ui.binding.ProtocolDialogBinding

class PrivacyDialog2 : BaseDialog<ProtocolDialogBinding> {

    /**
     * Set by onAgreeClick before dismiss so the dismiss listener can tell an agreement from a
     * decline.
     */
    private var agreed = false

    constructor(context: Context) : super(context)
    constructor(context: Context, i: Int) : super(context, i)
    constructor(context: Context, z: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, z, cancelListener)

    override fun getDialogName() = "privacy_dialog"
    override val layoutRes: Int get() = R.layout.protocol_dialog_layout
    override val windowFlags: Int get() = 0

    override fun initView() {
        // Back presses and outside touches cannot close the dialog, so in this code it ends only
        // through the two click handlers.
        setCancelable(false)
        setOnDismissListener { di -> handleDismiss(di) }
        setCanceledOnTouchOutside(false)

        // Without a binding, the dialog stays with no text and no click listeners.
        val b = binding ?: return

        buildSpannableString(b.titleText) {
            addText("您可阅读", PrivacyPrefixStyle)
            addText("《隐私政策》", PrivacyPolicyLinkStyle(this@PrivacyDialog2))
            addText("和", PrivacyConnectorStyle)
            addText("《用户协议》", UserAgreementLinkStyle(this@PrivacyDialog2))
            addText("了解详细信息，如您同意，请点击“同意”允许调用相关权限", PrivacyTailStyle)
        }

        buildSpannableString(b.contentText, PermissionTextBuilder)

        b.titleText.setOnClickListener { onDeclineClick(it) }
        b.contentText.setOnClickListener { onAgreeClick(it) }
    }

    // Closes the host activity when the dialog goes away after onAgreeClick.
    private fun handleDismiss(di: DialogInterface) {
        // Requires hostContext to be an Activity whenever agreed is true, or the cast throws.
        if (agreed) {
            (hostContext as Activity).finish()
        }
    }

    private fun onDeclineClick(view: View) {
        actionListener?.onNegativeAction()
        // In privacy_click, type 1 marks a decline and type 0 marks an agreement.
        EventReporter.onEventWithMap("privacy_click", mapOf("type" to 1))
        dismiss()
    }

    private fun onAgreeClick(view: View) {
        actionListener?.onPositiveAction()
        EventReporter.onEventWithMap("privacy_click", mapOf("type" to 0))
        agreed = true
        dismiss()
    }
}
