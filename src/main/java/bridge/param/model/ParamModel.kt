/*
 * Static helpers that read typed values out of BridgeParams by checking each entry's declared type
 * before reading it, plus a keys() that is empty by default.
 */
package bridge.param.model

import com.bytedance.ies.xbridge.h_2
import bridge.BridgeParams
import bridge.ParamReader

abstract class ParamModel {

    companion object {
        fun readInt(params: BridgeParams, name: String, defaultValue: Int): Int {
            @Suppress("NAME_SHADOWING")
            var defaultValue = defaultValue
            // The default comes back unchanged when the key is absent or its type is neither Int
            // nor Number.
            if (params.has(name)) {
                if (params.get(name).type == h_2.Int) {
                    defaultValue = ParamReader.readInt(params, name, defaultValue)
                } else if (params.get(name).type == h_2.Number) {
                    // Number entries are narrowed with toInt(), so any fractional part is dropped.
                    defaultValue = ParamReader.readNumber(params, name, defaultValue).toInt()
                }
            }
            return defaultValue
        }

        /**
         * There is no has() check here, unlike readInt. The result stays null unless the entry's
         * type is Boolean.
         */
        fun readBoolean(params: BridgeParams, name: String): Boolean? {
            var defaultValue: Boolean? = null
            if (params.get(name).type == h_2.Boolean) {
                defaultValue = params.getBoolean(name)
            }
            return defaultValue
        }

        fun readLong(params: BridgeParams, name: String, defaultValue: Long = 0L): Long? {
            @Suppress("NAME_SHADOWING")
            var defaultValue: Long? = defaultValue
            // Every branch overwrites defaultValue, so the argument never reaches the result. Int
            // and Number entries are widened or converted to Long, and any other type yields null.
            when (params.get(name).type) {
                h_2.Int -> {
                    defaultValue = params.getInt(name).toLong()
                }
                h_2.Number -> {
                    defaultValue = params.getNumber(name).toLong()
                }
                else -> defaultValue = null
            }
            return defaultValue
        }
    }

    open fun keys(): List<String> {
        return listOf()
    }
}
