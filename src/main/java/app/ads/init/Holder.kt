/*
 * Provides an empty static prepare hook; calling it does nothing at all.
 */
package app.ads.init

class Holder {
    companion object {
        fun prepare() {
        }
    }
}
