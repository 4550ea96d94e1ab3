// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// its logger.
package com.bytedance.novel.proguard

import android.util.Log

class cj {
    companion object a {
        /** The tag for a module. */
        fun a(module: String): String = "NovelSdk.$module"

        /** Logs an error. */
        fun a(tag: String, msg: String) {
            if (do_.a.logEnabled) Log.e(tag, msg)
        }

        /** Logs information. */
        fun b(tag: String, msg: String) {
            if (do_.a.logEnabled) Log.i(tag, msg)
        }
    }
}
