/*
 * When tapped, opens the user agreement screen through the audit library, using the owning
 * dialog's context.
 */
package app.dialog

import android.view.View
import com.ralrobex.audit_ui_library.AuditPolicyActivity

internal class UserAgreementClickAction(private val dialog: PrivacyDialog2) : (View) -> Unit {
    override fun invoke(p1: View) {
        AuditPolicyActivity.openUserAgreement(dialog.context)
    }
}
