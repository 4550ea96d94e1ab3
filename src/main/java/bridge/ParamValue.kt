package bridge

import com.bytedance.ies.xbridge.h_2
import org.json.JSONArray
import org.json.JSONObject

/**
 * One value a page passed in its params. type tells which as* read gives it back; a read of
 * another type gives that type's empty value.
 */
class ParamValue(val value: Any?) {

    val type: h_2
        get() = when (value) {
            is String -> h_2.String
            is Boolean -> h_2.Boolean
            is Int, is Short, is Byte -> h_2.Int
            // a whole number too large for an Int (e.g. a time in ms) is a Number
            is Long -> if (value in Int.MIN_VALUE..Int.MAX_VALUE) h_2.Int else h_2.Number
            is Number -> h_2.Number
            is Map<*, *> -> h_2.Map
            is List<*> -> h_2.Array
            // null, and anything that is not a JSON value
            else -> h_2.Null
        }

    fun asString(): String = value as? String ?: ""

    fun asInt(): Int = (value as? Number)?.toInt() ?: 0

    fun asNumber(): Double = (value as? Number)?.toDouble() ?: 0.0

    fun asDouble(): Double = asNumber()

    fun asBoolean(): Boolean = value as? Boolean ?: false

    @Suppress("UNCHECKED_CAST")
    fun asMap(): Map<String, Any?> = value as? Map<String, Any?> ?: emptyMap()

    fun asArray(): List<Any?> = value as? List<Any?> ?: emptyList()

    override fun toString(): String = value.toString()

    companion object {
        /**
         * Turns a value parsed by org.json into plain values: maps, lists, strings, numbers,
         * booleans and null.
         */
        @JvmStatic
        fun fromJson(json: Any?): Any? = when (json) {
            null, JSONObject.NULL -> null
            is JSONObject -> json.keys().asSequence().associateWith { fromJson(json.opt(it)) }
            is JSONArray -> (0 until json.length()).map { fromJson(json.opt(it)) }
            else -> json
        }
    }
}
