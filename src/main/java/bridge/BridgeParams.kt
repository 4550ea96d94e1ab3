package bridge

import org.json.JSONObject

/**
 * The params of one bridge call, as the page sent them (a JSON object).
 */
class BridgeParams(private val values: Map<String, Any?>) {

    fun has(name: String): Boolean = values.containsKey(name)

    /**
     * An absent name reads as a value of type Null.
     */
    fun get(name: String): ParamValue = ParamValue(values[name])

    fun isNull(name: String): Boolean = values[name] == null

    fun getBoolean(name: String): Boolean = get(name).asBoolean()

    fun getInt(name: String): Int = get(name).asInt()

    fun getNumber(name: String): Double = get(name).asNumber()

    fun getString(name: String): String = get(name).asString()

    fun keys(): Set<String> = values.keys

    fun toMap(): Map<String, Any?> = values

    override fun toString(): String = values.toString()

    companion object {
        /**
         * Reads a page's params from JSON text; text that is not a JSON object gives no params.
         */
        @JvmStatic
        fun fromJson(json: String): BridgeParams {
            @Suppress("UNCHECKED_CAST")
            val map = runCatching { ParamValue.fromJson(JSONObject(json)) as Map<String, Any?> }.getOrNull()
            return BridgeParams(map ?: emptyMap())
        }
    }
}
