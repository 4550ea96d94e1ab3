package com.dorvilio.am.music.kyvideo.utils

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

// The other names callers use for the helpers in UtilsKt.kt: each one goes to the helper it names.

/** [setSpannableText] under the name the dialogs use. */
fun TextView.buildSpannableString(init: NoUnderlineSpan.TextAppender.() -> Unit) = setSpannableText(init)

/** [setSpannableText] for [textView]. */
@JvmName("buildSpannableStringFor")
fun buildSpannableString(textView: TextView, init: NoUnderlineSpan.TextAppender.() -> Unit) =
    textView.setSpannableText(init)

/** [setSpannableText] under the name the cash-out adapters use. */
fun TextView.setSpannable(init: NoUnderlineSpan.TextAppender.() -> Unit) = setSpannableText(init)

/** [setSpannableText] under the name the task list uses. */
fun TextView.setStyledText(init: NoUnderlineSpan.TextAppender.() -> Unit) = setSpannableText(init)

/** [setSpannableText] under the name the home header uses. */
fun TextView.applySpans(init: NoUnderlineSpan.TextAppender.() -> Unit) = setSpannableText(init)

/** [locationInWindow] of this view. */
fun View.getViewLocation(): IntArray = locationInWindow(this)

/** This view's top-left corner on the screen, as x and y. */
fun View.getLocationOnScreen(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

/**
 * Runs [action] on the main thread every [interval] ms over [total] ms (Long.MAX_VALUE: until the
 * collecting job is cancelled), through [countdown].
 */
fun tickerFlow(total: Long, interval: Long, action: suspend () -> Unit): Flow<Unit> =
    total.countdown(interval, Dispatchers.Main) { action() }

/** [tickerFlow] under the name the song screen uses. */
fun repeatEvery(total: Long, interval: Long, action: suspend () -> Unit): Flow<Unit> =
    tickerFlow(total, interval, action)
