/*
 * Holds a strong value until release() sets it to null.
 */
package context.provider

class ValueProvider<T>(private var value: T?) : Provider<T> {

    override fun provide(): T? {
        return value
    }

    override fun release() {
        value = null
    }
}
