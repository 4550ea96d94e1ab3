/*
 * Colors the connecting word between the two policy links in the dialog title.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal val PrivacyConnectorStyle: NoUnderlineSpan.ClickCallback.() -> Unit = {
    onText("#121212")
}
