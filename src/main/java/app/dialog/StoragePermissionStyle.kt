/*
 * Colors the storage permission phrase with the shared permission highlight color.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal val StoragePermissionStyle: NoUnderlineSpan.ClickCallback.() -> Unit = {
    onText("#FF5366")
}
