package app.core.base.net.util;

import android.content.Context;

/**
 * The installed app's version name, or "" when the package manager does not know it.
 */
public class VersionUtil {
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
