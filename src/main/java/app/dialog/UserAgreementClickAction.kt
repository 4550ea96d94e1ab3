package app.dialog

import android.view.View
import com.dorvilio.am.music.kyvideo.PolicyActivity

/**
 * Opens the user agreement with the dialog's context, not the tapped view's.
 */
internal class UserAgreementClickAction(private val dialog: PrivacyDialog2) : (View) -> Unit {
    override fun invoke(p1: View) {
        PolicyActivity.startUserAgreement(dialog.context)
    }
}
