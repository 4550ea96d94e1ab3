package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.loading.SpinnerDrawable

/**
 * The loading spinner shown while a request runs. Built with a context and theme (activities,
 * fragments) or empty and given the activity at show time (presenters); the dialog is made on
 * the first show and reused. Not cancelable by touch outside.
 */
class LoadingDialog() {
    private var context: Context? = null
    private var themeResId: Int = 0
    private var dialog: Dialog? = null
    private var spinner: SpinnerDrawable? = null

    constructor(context: Context, themeResId: Int) : this() {
        this.context = context
        this.themeResId = themeResId
    }

    fun show(activity: Activity) {
        if (context !== activity) {
            dismiss()
            dialog = null
            context = activity
        }
        show()
    }

    fun show() {
        val ctx = context ?: return
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        val d = dialog ?: create(ctx).also { dialog = it }
        if (!d.isShowing) {
            d.show()
            spinner?.start()
        }
    }

    fun dismiss() {
        spinner?.stop()
        val d = dialog ?: return
        if (d.isShowing) {
            val ctx = context
            if (ctx is Activity && ctx.isDestroyed) return
            d.dismiss()
        }
    }

    private fun create(ctx: Context): Dialog {
        val d = if (themeResId != 0) Dialog(ctx, themeResId) else Dialog(ctx)
        val size = (48 * ctx.resources.displayMetrics.density).toInt()
        val drawable = SpinnerDrawable()
        spinner = drawable
        val image = ImageView(ctx).apply { setImageDrawable(drawable) }
        val frame = FrameLayout(ctx).apply {
            addView(image, FrameLayout.LayoutParams(size, size))
        }
        d.setContentView(frame, ViewGroup.LayoutParams(size, size))
        d.setCanceledOnTouchOutside(false)
        return d
    }
}
