package ad.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Device checks for the lock-screen features.
 */
public class LockStateChecker {

    /**
     * MIUI sets ro.miui.ui.version.name; other systems leave it empty.
     */
    public static boolean isMiui() {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            String name = (String) get.invoke(null, "ro.miui.ui.version.name");
            return !TextUtils.isEmpty(name);
        } catch (Exception e) {
            return false;
        }
    }
}
