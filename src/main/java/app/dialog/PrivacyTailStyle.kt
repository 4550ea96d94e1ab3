/*
 * Colors the closing sentence of the dialog title after the policy links.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal val PrivacyTailStyle: NoUnderlineSpan.ClickCallback.() -> Unit = {
    onText("#121212")
}
