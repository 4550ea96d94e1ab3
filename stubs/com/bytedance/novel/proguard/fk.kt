// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// its start-up. Init ends later on the main thread, as the real start-up does its work off it,
// and hands the host's docker back.
package com.bytedance.novel.proguard

import android.content.Context
import android.os.Handler
import android.os.Looper

class fk {
    companion object a {
        fun <T> a(context: Context, docker: T, onReady: (T) -> Unit) {
            Handler(Looper.getMainLooper()).post { onReady(docker) }
        }
    }
}
