package bridge.base.result

import bridge.data.map.NamedKeysBase

/**
 * A result made of named values; an empty one only says the call went through.
 */
class BridgeResult(val values: Map<String, Any> = emptyMap()) : NamedKeysBase() {

    override fun keys(): List<String> {
        return values.keys.toList()
    }

    companion object Converter {
        @JvmStatic
        fun toMap(data: BridgeResult): Map<String, Any>? {
            return data.values
        }
    }
}
