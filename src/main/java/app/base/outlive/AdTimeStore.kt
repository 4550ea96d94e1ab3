/*
 * Saves the current time in milliseconds as the last ad time in the default MMKV store, and reads
 * it back as 0 when unset.
 */
package app.base.outlive

import com.tencent.mmkv.MMKV

object AdTimeStore {
    private const val KEY = "outlive:lastad"
    fun getLastAdTime(): Long = MMKV.defaultMMKV().decodeLong(KEY, 0L)
    fun saveLastAdTime() {
        MMKV.defaultMMKV().encode(KEY, System.currentTimeMillis())
    }
}
