package app.bridge.event

import bridge.BridgeParams

data class Event (val eventName: String, val timestamp: Long, val params: BridgeParams?): Comparable<Event>{
    /**
     * Returns 0 for the same instance. With equal timestamps distinct instances are ordered by
     * identity hash, so a sorted set keeps both events.
     */
    override fun compareTo(other: Event): Int {
        if (this === other) return 0
        // 时间戳相等，则按对象标识排序
        return if(timestamp != other.timestamp) timestamp.compareTo(other.timestamp) else System.identityHashCode(this).compareTo(System.identityHashCode(other))
    }

    override fun toString(): String {
        return "Event(eventName=$eventName, timestamp=$timestamp, params=$params)"
    }
}
