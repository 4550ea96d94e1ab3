/*
 * Holds its source weakly and maps it through provider on each provide(). It returns null once the
 * source is collected or released.
 */
package context.provider

import java.lang.ref.WeakReference

class WeakFunctionProvider<T, R>(value: T, private val provider: (T) -> R) : Provider<R> {

    private var reference: WeakReference<T>? = WeakReference(value)

    override fun provide(): R? {
        // The mapping lambda runs on every call, and its output is not cached.
        return reference?.get()?.let(provider)
    }

    override fun release() {
        reference?.clear()
        reference = null
    }
}
