/*
 * Draws linked text in the paint's link color with the underline turned off.
 */
package com.dorvilio.am.music.kyvideo.utils

import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.view.View

class NoUnderlineSpan: UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }

    interface ClickCallback{
        fun onClick(https2app: Boolean = true, onTextClick: (View) -> Unit)
        fun onText(text: String)
        fun onSelected(index: Int)
    }

    /**
     * Callers add text pieces, each optionally set up through a ClickCallback block.
     */
    interface TextAppender {
        fun addText(text: String, block:(ClickCallback.() -> Unit)? = null)
    }

}
