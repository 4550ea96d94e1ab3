/*
 * Hands the fixed color string "#EEFF00" to the callback's onText for tip segments.
 */
package com.dorvilio.am.music.kyvideo.weight

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

object YellowColorSpanStyle {


    fun applyStyle(click: NoUnderlineSpan.ClickCallback) {
        click.onText("#EEFF00")
    }

}
