/*
 * Hands the fixed color string "#FFFFFF" to the callback's onText for tip segments.
 */
package com.dorvilio.am.music.kyvideo.weight

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

object RedPacketColorSpanStyle {

    fun applyStyle(click: NoUnderlineSpan.ClickCallback) {
        click.onText("#FFFFFF")
    }

}
