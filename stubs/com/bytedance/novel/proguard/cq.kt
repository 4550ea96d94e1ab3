// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a debug setting (key and value).
package com.bytedance.novel.proguard

class cq(private val key: String, private val value: String) {
    fun a(): String = key
    fun b(): String = value
}
