// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// book search. The stand-in finds nothing.
package com.bytedance.novel.proguard

import android.os.Handler
import android.os.Looper
import com.bytedance.novel.pangolin.data.SearchBookInfo

class gk {
    companion object a {
        fun a(query: String, page: Int, size: Int, callback: (List<SearchBookInfo>, Boolean) -> Unit) {
            Handler(Looper.getMainLooper()).post { callback(emptyList(), false) }
        }

        fun a(query: String, callback: (List<SearchBookInfo>) -> Unit) {
            Handler(Looper.getMainLooper()).post { callback(emptyList()) }
        }
    }
}
