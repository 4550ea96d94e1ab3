package app.bridge.event

import bridge.BridgeParams

data class Event2 (val eventName: String, val timestamp: Long, val params: BridgeParams?): Comparable<Event2>{
    /**
     * Never returns 0. With equal timestamps the receiver ranks first, so a sorted set keeps both
     * events.
     */
    override fun compareTo(other: Event2): Int {
        // 时间戳相等，则认为当前事件小
        return if(timestamp != other.timestamp) timestamp.compareTo(other.timestamp) else -1
    }

    override fun toString(): String {
        return "Event(eventName=$eventName, timestamp=$timestamp, params=$params)"
    }
}
