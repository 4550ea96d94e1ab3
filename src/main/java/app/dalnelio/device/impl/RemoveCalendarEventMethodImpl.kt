/*
 * Handles x.removeCalendarEvent by deleting one row, by id, from the calendar provider's events
 * table. It first checks for a context and for WRITE_CALENDAR, and each failure answers through
 * onFailure with code 0.
 */
package app.dalnelio.device.impl

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.dalnelio.device.RemoveCalendarEventMethod
import app.dalnelio.device.model.RemoveCalendarEventParams
import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.removeCalendarEvent: deletes the event x.setCalendarEvent wrote.
 */
class RemoveCalendarEventMethodImpl : RemoveCalendarEventMethod() {

    override fun execute(params: RemoveCalendarEventParams, callback: RemoveCalendarEventCallback, type: XBridgePlatformType) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            callback.onFailure(0, "calendar permission denied")
            return
        }
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, params.eventId.toLong())
        // delete returns the number of rows removed; 0 means the id matched no event, for example
        // one already deleted.
        if (context.contentResolver.delete(uri, null, null) > 0) {
            callback.onSuccess(DataMap())
        } else {
            callback.onFailure(0, "no such calendar event")
        }
    }
}
