/*
 * Supplies Android extension helpers: a lazily created process-wide ViewModelStore through which
 * activities obtain application-scoped ViewModels, a span-building setter for TextView, a
 * countdown Flow, dp/sp-to-pixel conversions and a window-location lookup. applicationViewModels
 * and the applicationStore property share the one lazy store, so every activity asking for the
 * same ViewModel class receives the same instance.
 */
package com.dorvilio.am.music.kyvideo.utils

import android.app.Application
import android.content.res.Resources.getSystem
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.support.SpannableBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.applicationViewModels(
    noinline factoryPromise: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a caller-supplied factory, the activity's own default factory creates the ViewModel.
    val factoryPromise = factoryPromise ?: {
        defaultViewModelProviderFactory
    }
    // The store comes from the shared application store rather than the activity's own, so
    // instances are not tied to this activity.
    return ViewModelLazy(VM::class, {
        application.applicationStore
    }, factoryPromise)
}

// One ViewModelStore shared across the whole application
private val applicationStoreLazy by lazy { ViewModelStore() }

val Application.applicationStore: ViewModelStore
    get() = applicationStoreLazy

fun TextView.setSpannableText(init: NoUnderlineSpan.TextAppender.() -> Unit) {
    val spannable = SpannableBuilder()
    val builder = spannable.apply(init)
    // LinkMovementMethod lets clickable spans react to taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = builder.builder
}

/**
 * Emits the start value, then every [interval] down to 0, each step delayed by [interval],
 * mapping every value through [onCountdown].
 */
fun <T> Long.countdown(
    interval: Long,
    context: CoroutineContext = Dispatchers.Default,
    onCountdown: suspend (Long) -> T,
): Flow<T> {
    return flow {
        // For 10 with interval 3 this yields 7, 4, 1 (zero appears only when divisible); step
        // rejects an interval of 0.
        for (time in (this@countdown - interval).downTo(0L)
            .step(interval)) {
            emit(time)
        }
    }
        .onEach { delay(interval) }
        .onStart {
            // Emitted after onEach, so the start value arrives immediately while later values each
            // wait interval milliseconds.
            emit(this@countdown)
        }
        .flatMapMerge {
            flow {
                emit(onCountdown(it))
            }
        }
        .flowOn(context)
}

val Float.dpValue get() = TypedValue.applyDimension(
    COMPLEX_UNIT_DIP, this, getSystem().displayMetrics
)

/**
 * toInt truncates, so 1.5 pixels becomes 1.
 */
val Int.dpValue
    get() = TypedValue.applyDimension(
        COMPLEX_UNIT_DIP, toFloat(), getSystem().displayMetrics
    ).toInt()

val Number.toDpPixels
    get() = TypedValue.applyDimension(
        COMPLEX_UNIT_DIP, toFloat(), getSystem().displayMetrics
    ).toInt()

val Float.spValue get() = TypedValue.applyDimension(
    COMPLEX_UNIT_SP, this, getSystem().displayMetrics
)

fun locationInWindow(view: View): IntArray {
    // Receives x at index 0 and y at index 1.
    val location = IntArray(2)
    view.getLocationInWindow(location)
    view.getLocationInWindow(location)
    return location
}
