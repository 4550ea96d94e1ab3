/*
 * Wraps the value read by a get-item call and turns it into the bridge response map.
 */
package bridge.storage.model

import bridge.data.map.NamedKeysBase

class DataResult : NamedKeysBase() {
    var data : Any? = null

    override fun keys(): List<String> {
        return listOf("data")
    }

    companion object Converter {

        @JvmStatic
        fun toMap(data: DataResult): Map<String, Any>? {
            val res = mutableMapOf<String, Any>()
            // Null data yields an empty map, never null.
            data.data?.let {
                res["data"] = it
            }
            return res
        }
    }
}
