// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// its log and debug switches.
package com.bytedance.novel.proguard

class do_ {
    companion object a {
        internal var logEnabled = true
        internal var debugEnabled = false

        fun a(enabled: Boolean) {
            logEnabled = enabled
        }

        fun b(enabled: Boolean) {
            debugEnabled = enabled
        }
    }
}
