/*
 * Tells whether an activity is the ad SDK's own AppActivity; a null activity yields false.
 */
package app.ads;

import android.app.Activity;

import com.baidu.mobads.sdk.api.AppActivity;

public class AppActivityUtil {
    public static boolean isAppActivity(Activity activity) {
        boolean appActivity = activity instanceof AppActivity;
        return appActivity;
    }
}
