package app.dialog

import android.view.View
import com.dorvilio.am.music.kyvideo.PolicyActivity

/**
 * Opens the privacy policy with the dialog's context, not the tapped view's.
 */
internal class PrivacyPolicyClickAction(private val dialog: PrivacyDialog2) : (View) -> Unit {
    override fun invoke(p1: View) {
        PolicyActivity.startPrivacyPolicy(dialog.context)
    }
}
