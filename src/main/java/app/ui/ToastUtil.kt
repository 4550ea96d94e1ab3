package app.ui

import android.content.Context
import android.widget.Toast

/**
 * TEMPORARY (leaf): the smallest form of core's ToastUtil, for WechatDelegate; core's version wins.
 */
object ToastUtil {
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
