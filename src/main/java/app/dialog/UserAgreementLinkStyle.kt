/*
 * Styles the user agreement link with the same color as the policy link and attaches a click
 * action that opens the agreement through the dialog's context.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal class UserAgreementLinkStyle(private val dialog: PrivacyDialog2) : (NoUnderlineSpan.ClickCallback) -> Unit {
    override fun invoke(p1: NoUnderlineSpan.ClickCallback) {
        p1.onText("#FF8927")
        p1.onClick(
            false,
            UserAgreementClickAction(dialog)
        )
    }
}
