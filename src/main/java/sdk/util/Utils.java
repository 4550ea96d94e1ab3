/*
 * Static helpers for lenient integer parsing and calendar-day comparison.
 */
package sdk.util;

import java.util.Calendar;

public class Utils {

    public static int toIntSafe(String s) {
        try {
            // null, non-numeric and out-of-range input all give 0.
            return Integer.valueOf(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compares year, month and day in the default time zone, so two instants can match in one
        // zone but not another.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
}
