/*
 * Parses the key of a remove-item call from bridge input; keys() names that single field.
 */
package bridge.storage.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

class RemoveItemParams : ParamModel() {
    lateinit var key : String

    override fun keys(): List<String> {
        return listOf("key")
    }

    companion object Factory {
        @JvmStatic
        fun parse(params: BridgeParams): RemoveItemParams? {
            val key = ParamReader.readString(params, "key")
            // Parse returns null on an empty key, so a returned instance never leaves the lateinit
            // key unset.
            if (key.isEmpty()) {
                return null
            }
            val res = RemoveItemParams()
            res.key = key
            return res
        }
    }
}
