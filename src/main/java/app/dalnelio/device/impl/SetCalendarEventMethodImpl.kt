/*
 * Handles x.setCalendarEvent through the calendar provider. After the context and WRITE_CALENDAR
 * checks, writableCalendarId picks a target calendar and one Events row is inserted. When
 * alarmOffset is set, a Reminders row is added for the new event id. The id is answered as a
 * string for x.removeCalendarEvent, and each failure answers onFailure with code 0.
 */
package app.dalnelio.device.impl

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.dalnelio.device.SetCalendarEventMethod
import app.dalnelio.device.model.CalendarEventResult
import app.dalnelio.device.model.SetCalendarEventParams
import com.bytedance.ies.xbridge.XBridgePlatformType
import java.util.TimeZone

/**
 * x.setCalendarEvent: writes the event into the first calendar the user can write to, with a
 * reminder when alarmOffset is given.
 */
class SetCalendarEventMethodImpl : SetCalendarEventMethod() {

    override fun execute(params: SetCalendarEventParams, callback: SetCalendarEventCallback, type: XBridgePlatformType) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            callback.onFailure(0, "calendar permission denied")
            return
        }
        val calendarId = writableCalendarId(context)
        if (calendarId == null) {
            callback.onFailure(0, "no writable calendar")
            return
        }
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, params.title)
            put(CalendarContract.Events.DESCRIPTION, params.notes)
            put(CalendarContract.Events.EVENT_LOCATION, params.location)
            put(CalendarContract.Events.DTSTART, params.startDate)
            put(CalendarContract.Events.DTEND, params.endDate)
            // DTSTART and DTEND are epoch milliseconds, so this zone only affects how the provider
            // displays the event.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            // Kept in step with whether a Reminders row is written below.
            put(CalendarContract.Events.HAS_ALARM, if (params.alarmOffset != null) 1 else 0)
        }
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        if (uri == null) {
            callback.onFailure(0, "calendar event not written")
            return
        }
        // parseId reads the trailing number of the inserted URI; for example, .../events/57 gives
        // 57.
        val eventId = ContentUris.parseId(uri)
        // An alarmOffset of 15 adds an alert 15 minutes before DTSTART. The event is answered as
        // written whatever this insert returns.
        params.alarmOffset?.let { minutes ->
            val reminder = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, minutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        }
        val result = CalendarEventResult()
        result.eventId = eventId.toString()
        callback.onSuccess(result)
    }

    /**
     * Returns the id of the first calendar whose access level is at least CAL_ACCESS_CONTRIBUTOR,
     * the lowest level allowed to add events. Returns null when the query yields no cursor or no
     * calendar qualifies.
     */
    private fun writableCalendarId(context: Context): Long? {
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            null
        ) ?: return null
        // use closes the cursor on every path.
        return cursor.use { if (it.moveToFirst()) it.getLong(0) else null }
    }
}
