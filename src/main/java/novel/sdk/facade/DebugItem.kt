/*
 * Moves key and value between this mutable item and a cq, using empty strings for null.
 */
package novel.sdk.facade

import com.bytedance.novel.proguard.cq

class DebugItem(var key: String, var value: String) {
    fun fromData(data: cq?): DebugItem {
        key = data?.a() ?: ""
        value = data?.b() ?: ""
        return this
    }
    fun toData(): cq {
        return cq(key, value)
    }
}
