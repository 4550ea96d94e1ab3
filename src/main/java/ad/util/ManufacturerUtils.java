/*
 * Compares Build.MANUFACTURER with fixed names after lowercasing it with the English locale, so
 * the result does not change with the device locale. The match must be exact, so for example "lge"
 * matches only that full string.
 */
package ad.util;

import android.os.Build;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ManufacturerUtils {
    public static final String MANUFACTURER_LG = "lge";
    public static final String MANUFACTURER_MEIZU = "meizu";
    public static final String MANUFACTURER_SAMSUNG = "samsung";

    /* 是否是lg，手机 */
    public static boolean isLg() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals(MANUFACTURER_LG);
    }

    /* 是否是三星，手机 */
    public static boolean isSamsung() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals(MANUFACTURER_SAMSUNG);
    }

    /* 是否是魅族，手机 */
    public static boolean isMeizu() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals(MANUFACTURER_MEIZU);
    }
}
