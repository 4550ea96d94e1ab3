/*
 * Colors the IMEI permission phrase in the privacy dialog body.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal val ImeiPermissionStyle: NoUnderlineSpan.ClickCallback.() -> Unit = {
    onText("#FF5366")
}
