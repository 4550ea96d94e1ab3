package app.dalnelio.api

/**
 * The key-value store behind the storage bridge methods. Each set returns false when the value
 * could not be stored.
 */
interface Storage {
    fun set(key: String, value: String): Boolean
    fun set(key: String, value: Int): Boolean
    fun set(key: String, value: Double): Boolean
    fun set(key: String, value: Boolean): Boolean
    fun set(key: String, value: Map<String, Any?>): Boolean
    fun set(key: String, value: List<Any?>): Boolean

    /**
     * The stored value with its type as set, or null when the key is absent.
     */
    fun get(key: String): Any?

    fun remove(key: String): Boolean

    fun keys(): Set<String>
}
