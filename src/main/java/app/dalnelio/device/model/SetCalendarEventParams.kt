package app.dalnelio.device.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * title string Y, startDate number Y (ms), endDate number Y (ms, not before startDate),
 * notes string N, location string N, alarmOffset number N (minutes before the start to remind).
 */
class SetCalendarEventParams : ParamModel() {
    lateinit var title: String
    var startDate: Long = 0
    var endDate: Long = 0
    var notes: String = ""
    var location: String = ""
    var alarmOffset: Int? = null

    override fun keys(): List<String> {
        return listOf("title", "startDate", "endDate", "notes", "location", "alarmOffset")
    }

    companion object {
        @JvmStatic
        fun convert(params: BridgeParams): SetCalendarEventParams? {
            val title = ParamReader.readString(params, "title")
            val startDate = readLong(params, "startDate")
            val endDate = readLong(params, "endDate")
            if (title.isEmpty() || startDate == null || endDate == null || endDate < startDate) {
                return null
            }
            val res = SetCalendarEventParams()
            res.title = title
            res.startDate = startDate
            res.endDate = endDate
            res.notes = ParamReader.readString(params, "notes")
            res.location = ParamReader.readString(params, "location")
            res.alarmOffset = readLong(params, "alarmOffset")?.toInt()
            return res
        }
    }
}
