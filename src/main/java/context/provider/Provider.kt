/*
 * Source of a possibly null T that can also be released.
 */
package context.provider

import bridge.common.Releasable

interface Provider<T> : Releasable {
    fun provide(): T?
}
