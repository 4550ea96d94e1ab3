/*
 * Weakly holds a value. A null value, a released provider or a collected referent all make
 * provide() return null.
 */
package context.provider

import java.lang.ref.WeakReference

class WeakValueProvider<T>(value: T?) : Provider<T> {
    private var reference = value?.let { WeakReference(it) }

    override fun provide(): T? {
        return reference?.get()
    }

    override fun release() {
        reference?.clear()
        reference = null
    }
}
