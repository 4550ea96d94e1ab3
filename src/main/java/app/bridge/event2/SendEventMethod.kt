/*
 * Publishes an event by wrapping the parsed event name, the caller's timestamp and the optional
 * params in an Event. It hands that Event to EventCenter.a and answers the bridge call with an
 * empty success map.
 */
package app.bridge.event2

import bridge.data.map.DataMap
import app.bridge.event.Event
import app.bridge.event.method.PublishEventMethod
import app.bridge.model.SendEventParams
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.event.EventCenter

/**
 * 通过此接口发送事件通知订阅者
 */
class SendEventMethod : PublishEventMethod() {

    override fun publish(
        params: SendEventParams,
        callback: PublishEventMethod.PublishCallback,
        type: XBridgePlatformType
    ) {
        val eventName = params.eventName
        val eventParams = params.params
        // The timestamp comes from the caller as parsed by SendEventParams, not from the local
        // clock.
        val timestamp = params.timestamp
        EventCenter.a(Event(eventName, timestamp, eventParams))
        callback.onSuccess(DataMap())
    }


}
