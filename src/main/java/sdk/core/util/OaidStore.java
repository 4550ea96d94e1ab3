/*
 * Keeps the OAID in the SDK's shared preferences. saveOaid stores non-empty values, and getOaid
 * returns the stored one or an empty string. Both go through SdkLauncher.application, so
 * initialize must have run first.
 */
package sdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sdk.core.SdkLauncher;

public class OaidStore {

    public static String getOaid(Context context) {
        String oaid = "";
        try {
            SharedPreferences pref = SdkLauncher.application.getSharedPreferences("", Context.MODE_PRIVATE);
            oaid = pref.getString("diao", "");
        } catch (Throwable e) {
        }
        return oaid;
    }

    public static void saveOaid(String oaid) {
        // Null or empty values are ignored, so a stored OAID is never overwritten with a blank.
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        SharedPreferences pref = SdkLauncher.application.getSharedPreferences("", Context.MODE_PRIVATE);
        pref.edit().putString("diao", oaid).commit();
    }

}
