package bridge

import com.bytedance.ies.xbridge.h_2

/**
 * Reads one param by name, giving the default when it is absent or of another type.
 */
object ParamReader {

    @JvmStatic
    fun readString(params: BridgeParams, name: String, defaultValue: String = ""): String {
        val value = params.get(name)
        return if (value.type == h_2.String) value.asString() else defaultValue
    }

    @JvmStatic
    fun readInt(params: BridgeParams, name: String, defaultValue: Int = 0): Int {
        val value = params.get(name)
        return if (value.type == h_2.Int) value.asInt() else defaultValue
    }

    @JvmStatic
    fun readNumber(params: BridgeParams, name: String, defaultValue: Number = 0.0): Double {
        val value = params.get(name)
        return if (value.type == h_2.Number || value.type == h_2.Int) value.asNumber() else defaultValue.toDouble()
    }

    @JvmStatic
    fun readBoolean(params: BridgeParams, name: String, defaultValue: Boolean = false): Boolean {
        val value = params.get(name)
        return if (value.type == h_2.Boolean) value.asBoolean() else defaultValue
    }

    /**
     * A nested object as params of its own, or null when it is absent or not an object.
     */
    @JvmStatic
    fun readParams(params: BridgeParams, name: String): BridgeParams? {
        val value = params.get(name)
        return if (value.type == h_2.Map) BridgeParams(value.asMap()) else null
    }

    @JvmStatic
    fun readArray(params: BridgeParams, name: String): List<Any?>? {
        val value = params.get(name)
        return if (value.type == h_2.Array) value.asArray() else null
    }
}
