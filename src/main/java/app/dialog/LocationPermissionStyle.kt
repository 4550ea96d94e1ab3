/*
 * Colors the location permission phrase with the shared permission highlight color.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal val LocationPermissionStyle: NoUnderlineSpan.ClickCallback.() -> Unit = {
    onText("#FF5366")
}
