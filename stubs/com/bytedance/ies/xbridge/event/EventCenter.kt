// Stand-in for the xbridge host library's event center (com.bytedance.ies.xbridge.event), which
// can't be had. It does the real work over the app's own types: it keeps the subscribers of each
// event per container (app.bridge.event.ContainerInfo) and passes each published event
// (app.bridge.event.Event) to them through the container's XBridgeMethod.d.
package com.bytedance.ies.xbridge.event

import app.bridge.event.ContainerInfo
import app.bridge.event.Event
import java.util.TreeSet

object EventCenter {

    /** How long a published event is kept for a container that subscribes just after it. */
    private const val KEEP_MILLIS = 60_000L

    private val subscribers = mutableMapOf<String, MutableList<ContainerInfo>>()

    private val recent = TreeSet<Event>()

    /** Publishes an event to every container subscribed to its name since its timestamp. */
    @JvmStatic
    fun a(event: Event) {
        val targets = synchronized(this) {
            recent.add(event)
            recent.removeAll { it.timestamp < System.currentTimeMillis() - KEEP_MILLIS }
            subscribers[event.eventName].orEmpty().filter { it.sessionId <= event.timestamp }
        }
        targets.forEach { deliver(it, event) }
    }

    /** Subscribes a container to an event; events kept since its timestamp reach it at once. */
    @JvmStatic
    fun g(container: ContainerInfo, eventName: String) {
        val missed = synchronized(this) {
            val list = subscribers.getOrPut(eventName) { mutableListOf() }
            list.remove(container)
            list.add(container)
            recent.filter { it.eventName == eventName && it.timestamp >= container.sessionId }
        }
        missed.forEach { deliver(container, it) }
    }

    /** Drops every subscription of a container, as when its method is released. */
    @JvmStatic
    fun h(containerID: String) {
        if (containerID.isEmpty()) return
        synchronized(this) {
            subscribers.values.forEach { list -> list.removeAll { it.containerID == containerID } }
        }
    }

    /** Unsubscribes a container from an event. */
    @JvmStatic
    fun k(container: ContainerInfo, eventName: String) {
        synchronized(this) {
            subscribers[eventName]?.removeAll { it == container }
        }
    }

    private fun deliver(container: ContainerInfo, event: Event) {
        container.method?.sendJsEvent(event.eventName, event.params?.toMap())
    }
}
