package app.bridge.event

import bridge.BridgeParams

/**
 * js发来的事件
 */

data class Js2NativeEvent(val eventName: String, val params: BridgeParams?)
