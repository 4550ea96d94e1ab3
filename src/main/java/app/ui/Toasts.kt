package app.ui

import android.content.Context
import ad.util.ToastUtils

/**
 * Shows [text] through ToastUtils, cancelling the toast before it.
 */
fun showToast(context: Context?, text: String) {
    ToastUtils.showToast(context, text)
}
