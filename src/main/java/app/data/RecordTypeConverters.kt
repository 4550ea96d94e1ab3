/*
 * Lets Room store Calendar fields as epoch milliseconds and rebuild them as Calendars in the
 * default time zone.
 */
package app.data

import androidx.room.TypeConverter
import java.util.Calendar

class RecordTypeConverters {

    @TypeConverter
    fun toMillis(calendar: Calendar): Long {
        return calendar.timeInMillis
    }

    @TypeConverter
    fun toCalendar(millis: Long): Calendar {
        return Calendar.getInstance().apply { timeInMillis = millis }
    }
}
