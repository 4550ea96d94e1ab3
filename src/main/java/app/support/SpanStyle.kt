/*
 * Collects the styling for one text segment through the ClickCallback callbacks: a text size, a
 * foreground color, and a click handler with an underline flag. A caller runs a configuration
 * block on a fresh instance and then reads the fields to decide which spans to attach.
 */
package app.support

import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

class SpanStyle : NoUnderlineSpan.ClickCallback {

    var foregroundSpan: ForegroundColorSpan? = null
    var clickSpan: ClickableSpan? = null
    /**
     * Zero means no size was requested; SpannableBuilder adds a size span only when this is
     * nonzero.
     */
    var textSize = 0
    /**
     * Defaults to true, so a segment keeps the normal link underline unless onClick is called with
     * false.
     */
    var underline: Boolean = true

    override fun onSelected(textSize: Int) {
        this.textSize = textSize
    }

    override fun onText(textColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
        // example one missing the leading '#'.
        this.foregroundSpan = ForegroundColorSpan(Color.parseColor(textColor))
    }

    override fun onClick(underline: Boolean, onClick: (View) -> Unit) {
        this.clickSpan = OnClickSpan(onClick)
        this.underline = underline
    }

    class OnClickSpan(private val listener: (View) -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.invoke(widget)
        }
    }
}
