/*
 * Deprecated subclass that keeps all of ObserveEventMethod's unsubscribe behavior unchanged.
 */
package app.bridge.event2

@Deprecated("Class renamed due to spelling")
class LegacyObserveEventMethod : ObserveEventMethod() {

}
