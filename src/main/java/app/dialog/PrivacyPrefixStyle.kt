/*
 * Colors the opening words of the dialog title before the policy links.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal val PrivacyPrefixStyle: NoUnderlineSpan.ClickCallback.() -> Unit = {
    onText("#121212")
}
