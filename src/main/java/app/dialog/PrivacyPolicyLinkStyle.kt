/*
 * Styles the privacy policy link in the dialog title with the link color and attaches a click
 * action bound to the dialog.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal class PrivacyPolicyLinkStyle(private val dialog: PrivacyDialog2) : (NoUnderlineSpan.ClickCallback) -> Unit {
    override fun invoke(p1: NoUnderlineSpan.ClickCallback) {
        p1.onText("#FF8927")
        p1.onClick(false, PrivacyPolicyClickAction(dialog))
    }
}
