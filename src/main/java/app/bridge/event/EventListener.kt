/*
 * Receiver for events that JavaScript sends to native code.
 */
package app.bridge.event

interface EventListener {
    fun onEvent(event: Js2NativeEvent)
}
