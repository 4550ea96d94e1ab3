/*
 * Reads the eventId of x.removeCalendarEvent and accepts it only when it parses as a Long.
 */
package app.dalnelio.device.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * eventId string Y: as x.setCalendarEvent answered it.
 */
class RemoveCalendarEventParams : ParamModel() {
    lateinit var eventId: String

    override fun keys(): List<String> {
        return listOf("eventId")
    }

    companion object {
        @JvmStatic
        fun convert(params: BridgeParams): RemoveCalendarEventParams? {
            val eventId = ParamReader.readString(params, "eventId")
            // This check lets the method call toLong without a try. "57" passes, while "", "abc"
            // or "5.7" make convert return null.
            if (eventId.toLongOrNull() == null) {
                return null
            }
            val res = RemoveCalendarEventParams()
            res.eventId = eventId
            return res
        }
    }
}
