/*
 * Holds DataMap, whose companion toMap returns a new, empty mutable map.
 */
package bridge.data.map

class DataMap : NamedKeysBase() {

    companion object UTIL {
        @JvmStatic
        fun toMap(data: DataMap): MutableMap<String, Any> {
            return mutableMapOf()
        }
    }
}
