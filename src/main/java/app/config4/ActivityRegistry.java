package app.config4;

import java.util.HashMap;
import java.util.Map;

/**
 * Screens opened by key: the two homes, the warm-start splash after the home key, the
 * lock-screen feed on screen off, and any ad scene that has a screen of its own. Classes are
 * held by name and loaded on lookup, so a key whose screen is not in this build resolves to
 * null, as an unknown key does.
 */
public class ActivityRegistry {
    public static final String HOME = "home";
    public static final String AUDIT_HOME = "audit_home";
    public static final String HOME_KEY = "home_key";
    public static final String LOCK = "ad_lock";

    private static final Map<String, String> ACTIVITIES = new HashMap<>();

    static {
        ACTIVITIES.put(HOME, "com.dorvilio.am.music.kyvideo.MainActivity");
        ACTIVITIES.put(AUDIT_HOME, "com.ralrobex.audit_ui_library.AuditMainActivity");
        ACTIVITIES.put(HOME_KEY, "com.dorvilio.am.music.kyvideo.SplashActivity");
        ACTIVITIES.put(LOCK, "app.lock.LockScreenActivity");
    }

    public static Class findActivity(String key) {
        String name = key == null ? null : ACTIVITIES.get(key);
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
