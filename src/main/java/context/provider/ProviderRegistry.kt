/*
 * Registry mapping a Class to the Provider that supplies instances of it. Each registration
 * replaces any earlier entry, and most paths release the provider being replaced. getInstance
 * resolves a provider, calls provide(), and returns the object only if it fits the requested
 * class. Providers are held by reference, so copies and merges share the same provider objects.
 */
package context.provider

class ProviderRegistry {

    private val providers = mutableMapOf<Class<*>, Provider<*>>()

    /**
     * The copy gets its own map but holds the same provider objects, so releasing one through
     * either registry affects both.
     */
    fun copy() = ProviderRegistry().also { it.mergeFrom(this) }

    fun <T> getProvider(clazz: Class<T>): Provider<T>? {
        @Suppress("UNCHECKED_CAST")
        return providers[clazz] as? Provider<T>
    }

    fun <T> hasProvider(clazz: Class<T>): Boolean {
        return providers.containsKey(clazz)
    }

    fun keys(): Iterable<Class<*>> {
        return providers.keys
    }

    fun mergeFrom(other: ProviderRegistry) {
        providers.putAll(other.providers)
    }

    fun <T> getInstance(clazz: Class<T>): T? {
        return getProvider(clazz)?.provide()?.let {
            // The runtime check guards the unchecked cast in getProvider. An object whose class is
            // not assignable to clazz gives null rather than a wrongly typed result.
            if (clazz.isAssignableFrom(it::class.java)) it else null
        }
    }

    fun <T> registerValue(clazz: Class<T>, instance: T?) {
        registerProvider(clazz, ValueProvider(instance))
    }

    /**
     * The identity check keeps a provider from being released when it is re-registered under the
     * same key.
     */
    fun <T> registerProvider(clazz: Class<T>, provider: Provider<out T>) {
        // the previous provider is released unless it is the same one being registered again
        providers[clazz]?.takeIf { it !== provider }?.release()
        providers.put(clazz, provider)
    }

    fun <T> registerFactory(clazz: Class<T>, provider: () -> T) {
        // Unlike registerProvider, any previous provider is released without an identity check.
        providers[clazz]?.release()
        providers.put(clazz, FunctionProvider(provider))
    }

    fun <T> registerWeakValue(clazz: Class<T>, instance: T?) {
        registerProvider(clazz, WeakValueProvider(instance))
    }

    /**
     * Entries are dropped without calling release on them.
     */
    fun clear() {
        providers.clear()
    }

    fun <T> remove(clazz: Class<T>) {
        providers[clazz]?.release()
        providers.remove(clazz)
    }

    /**
     * Wraps a factory lambda, which runs again on every provide(). There is nothing to release.
     */
    private class FunctionProvider<T>(val f: () -> T?) : Provider<T> {
        override fun provide(): T? {
            return f.invoke()
        }

        override fun release() {
        }
    }
}
