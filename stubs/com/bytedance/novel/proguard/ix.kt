// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// its toast.
package com.bytedance.novel.proguard

import android.content.Context
import android.widget.Toast

object ix {
    fun a(context: Context?, msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
