/*
 * Base class whose keys() yields an empty list unless a subclass overrides it.
 */
package bridge.data.map

abstract class NamedKeysBase {

    open fun keys(): List<String> {
        return emptyList()
    }
}
