/*
 * A lazily created singleton that wraps one private SharedPreferences file named by
 * KEY_OUTER_ID_PREF and offers typed get and put calls over it. Every put goes through one shared
 * editor and is applied at once. Flag helpers read or write the launch, guide, network and
 * permission keys. The first-install flags are also mirrored into MmkvStore. The constructor reads
 * AppContext.getContext(), so the application context must be set before the first getInstance()
 * call.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class LauncherPrefs {
    public static final String KEY_OUTER_ID_PREF = "outerId_pref";
    public static final String KEY_OUTER_ID = "outerId";
    public static final String KEY_IS_FIRST_LAUNCHER = "isfirstlancher";
    public static final String KEY_GUIDE_SHOWN = "guideisshow";
    public static final String KEY_OUT_ACTIVITY_INTERVAL = "out_activity_interval";
    public static final String KEY_CLICK_PERMISSION_SAFE = "click_permission_safe";
    public static final String KEY_APP_DIALOG_POP = "app_dialog_pop";
    public static final String KEY_NEW_VERSION = "new_version";
    public static final String KEY_NEW_VERSION_CONTENT = "new_version_content";
    public static final String KEY_NEW_VERSION_URL = "NEW_VERSION_URL";
    public static final String KEY_FIRST_NET_ACC_BACK = "firstNetAccBack";
    public static final String KEY_FIRST_NET_ACC_END = "firstNetAccEnd";
    public static final String KEY_PER_READ_PHONE_STATUS = "per_read_phone_status";
    public static final String KEY_PER_READ_WRITE_EXT = "per_read_write_ext";
    public static final String KEY_PER_LOCATION_WIFI = "per_location_wifi";
    public static final String KEY_IS_LAUNCHER = "islancher";
    /**
     * Process-wide permission flags. They start false and are raised only by initPermissions from
     * the stored values.
     */
    public static boolean phonePermissionGranted;
    public static  boolean storagePermissionGranted;
    public static boolean locationPermissionGranted;
    public static LauncherPrefs instance;
    /**
     * The one editor made in the constructor, reused by every put method.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;


    public LauncherPrefs() {
        prefs = AppContext.getContext().getSharedPreferences(KEY_OUTER_ID_PREF, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Double-checked creation under the class lock, so concurrent first callers share one
     * instance.
     */
    public static LauncherPrefs getInstance() {
        if (instance == null) {
            synchronized (LauncherPrefs.class) {
                if (instance == null) {
                    instance = new LauncherPrefs();

                }
            }
        }
        return instance;
    }


    public String getString(String key) {
        // A missing key reads as the empty string, so callers cannot tell an absent key from a
        // stored "".
        return prefs.getString(key, "");
    }


    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean defValue) {
        editor.putBoolean(key, defValue);
        // apply() makes the new value visible to later reads on this prefs object right away and
        // writes it to disk in the background.
        editor.apply();
    }

    public void putInt(String key, int defValue) {
        editor.putInt(key, defValue);
        editor.apply();
    }

    public void putLong(String key, long defValue) {
        editor.putLong(key, defValue);
        editor.apply();
    }

    public void putString(String key, String defValue) {
        editor.putString(key, defValue);
        editor.apply();
    }



    /**
     * 记住客户端，是否不是第一次启动
     */
    public void setNotLauncher() {
        putBoolean(KEY_IS_LAUNCHER, false);
    }

    /**
     * 是否第一次激活
     */
    public boolean isLauncher() {
        // Defaults to true, so a fresh install reports itself as a launch until setNotLauncher
        // runs.
        return getBoolean(KEY_IS_LAUNCHER, true);
    }

    /**
     * 是否第一次安装
     */
    public boolean isFirstLauncher() {
        // True on a fresh install, since the key is absent, and true again after setFirstLauncher.
        return getBoolean(KEY_IS_FIRST_LAUNCHER, true);
    }

    /**
     * 记录第一次已经不是第一次安装
     */
    public void setNotFirstLauncher() {
        putBoolean(KEY_IS_FIRST_LAUNCHER, false);
        // The MMKV flag the start-up stages and reports wait for: set once the first launch is
        // past its consent.
        MmkvStore.put(MmkvStore.KEY_IS_FIRST_LAUNCH, true);
    }

    /**
     * 重新标记为第一次安装
     */
    public void setFirstLauncher() {
        putBoolean(KEY_IS_FIRST_LAUNCHER, true);
        // The two stores are kept opposite: the prefs key true means first install, while the MMKV
        // key false means not yet past it. So both writes must change together.
        MmkvStore.put(MmkvStore.KEY_IS_FIRST_LAUNCH, false);
    }

    /**
     * 记录已经显示过引导页了
     */
    public void markGuideShown() {
        putBoolean(KEY_GUIDE_SHOWN, true);
    }

    /**
     * 是否显示引导页
     */
    public boolean isGuideShown() {
        return getBoolean(KEY_GUIDE_SHOWN, false);
    }

    /**
     * 重置，重新显示引导页
     */
    public void resetGuideShown() {
        putBoolean(KEY_GUIDE_SHOWN, false);
    }


    public void initPermissions(String packageName) {

        // Each stored flag can only turn its static field on. A false or absent value leaves the
        // field as it was, so a flag raised earlier in the process stays true.
        if (getInstance().getBoolean(KEY_PER_READ_PHONE_STATUS, false)) {
            phonePermissionGranted = true;
        }

        if (getInstance().getBoolean(KEY_PER_READ_WRITE_EXT, false)) {
            storagePermissionGranted = true;
        }

        if (getInstance().getBoolean(KEY_PER_LOCATION_WIFI, false)) {
            locationPermissionGranted = true;
        }
    }

    public void markFirstNetAccBack() {
        putBoolean(KEY_FIRST_NET_ACC_BACK, true);
    }

    public void markFirstNetAccEnd() {
        putBoolean(KEY_FIRST_NET_ACC_END, true);
    }

    /**
     * Both net-acc marks default to false and are only ever set to true here, never cleared.
     */
    public boolean getFirstNetAccBack() {
        return getBoolean(KEY_FIRST_NET_ACC_BACK, false);
    }

    public boolean getFirstNetAccEnd() {
        return getBoolean(KEY_FIRST_NET_ACC_END, false);
    }

}
