/*
 * Carries the result of x.setCalendarEvent, and toMap turns it into the bridge's response map.
 */
package app.dalnelio.device.model

import bridge.data.map.NamedKeysBase

/**
 * eventId: the calendar's id of the event written, for x.removeCalendarEvent.
 */
class CalendarEventResult : NamedKeysBase() {
    var eventId: String? = null

    override fun keys(): List<String> {
        return listOf("eventId")
    }

    companion object {
        @JvmStatic
        fun toMap(data: CalendarEventResult): Map<String, Any> {
            val res = mutableMapOf<String, Any>()
            // A null eventId leaves the key out, giving an empty map rather than a null value.
            data.eventId?.let {
                res["eventId"] = it
            }
            return res
        }
    }
}
