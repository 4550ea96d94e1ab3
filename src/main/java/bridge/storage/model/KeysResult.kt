/*
 * Holds the key list of a get-keys call and turns it into the bridge response map.
 */
package bridge.storage.model

import bridge.data.map.NamedKeysBase

class KeysResult : NamedKeysBase() {
    var keys : List<String>? = null

    override fun keys(): List<String> {
        return listOf("keys")
    }

    companion object Converter{

        // Returns null when no keys were set
        @JvmStatic
        fun toMap(data: KeysResult): Map<String, Any>? {
            if (data.keys == null) {
                return null
            }
            val res = mutableMapOf<String, Any>()
            // keys was checked non-null above, so even an empty list yields a map with one keys
            // entry.
            data.keys?.let {
                res["keys"] = it
            }
            return res
        }
    }
}
