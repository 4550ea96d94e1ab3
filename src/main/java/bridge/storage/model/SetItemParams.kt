/*
 * Parses a set-item call's key and raw data value. Both must be present, and data stays a
 * ParamValue so the storage method can branch on its type later.
 */
package bridge.storage.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.ParamValue
import bridge.param.model.ParamModel

class SetItemParams : ParamModel() {
    lateinit var key : String
    lateinit var data : ParamValue

    override fun keys(): List<String> {
        return listOf("key", "data")
    }

    companion object Factory {
        @JvmStatic
        fun parse(params: BridgeParams): SetItemParams? {
            val key = ParamReader.readString(params, "key")
            // The key check comes first, so an empty key returns null before data is looked at.
            if (key.isEmpty()) {
                return null
            }

            // An explicit null for "data" is treated as missing
            val value = if (params.isNull("data")) null else params.get("data")
            if ( value  == null) {
                return null
            }
            val res = SetItemParams()
            res.key = key
            res.data = value
            return res
        }
    }
}
