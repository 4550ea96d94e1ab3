/*
 * Builds one styled SpannableStringBuilder from successive addText calls. Each call appends its
 * text, runs the caller's block on a new SpanStyle, and attaches only the spans that the block
 * set, covering just that segment. textLength tracks the running end offset, so each segment's
 * range follows append order.
 */
package app.support

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.ui.DensityUtils
import com.dorvilio.am.music.kyvideo.TheApplication
import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

class SpannableBuilder : NoUnderlineSpan.TextAppender {

    val builder = SpannableStringBuilder()
    /**
     * Updated only in addText, so it matches the builder's length only while all text goes through
     * addText.
     */
    var textLength = 0
    /**
     * Becomes true once any segment gets a click handler and is never reset.
     */
    var hasClickSpan = false

    override fun addText(text: String, block: (NoUnderlineSpan.ClickCallback.() -> Unit)?) {
        // Example: after "ab" is added, adding "cd" gives start 2 and end 4.
        val start = textLength
        builder.append(text)
        textLength += text.length
        val style = SpanStyle()
        block?.invoke(style)
        style.clickSpan?.let {
            builder.setSpan(it, start, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            hasClickSpan = true
        }
        if (!style.underline) {
            // Uses INCLUSIVE_EXCLUSIVE, unlike the other spans, so text inserted exactly at the
            // segment start is also covered.
            builder.setSpan(NoUnderlineSpan(), start, textLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        style.foregroundSpan?.let {
            builder.setSpan(it, start, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (style.textSize != 0) {
            // The size from the block is converted to pixels by DensityUtils with the application
            // context before AbsoluteSizeSpan is created.
            builder.setSpan(AbsoluteSizeSpan(DensityUtils.toPixels(TheApplication.context, style.textSize)), start, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
