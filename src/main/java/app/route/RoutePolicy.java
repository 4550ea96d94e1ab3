/*
 * Decides whether a keyed item may show, and stores per-key policy values and show times.
 * canShowByKey requires the global ad switch, and for home_key it also enforces a gap of adRatio
 * minutes since the stored stamp; any other key passes. Policy ints live in LauncherPrefs and the
 * thirty-minute stamps in default MMKV, both under the policy: prefix.
 */
package app.route;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.common.LauncherPrefs;
import app.config3.GlobalConfig;

public class RoutePolicy {

    public static final String TAG = "RoutePolicy";

    public static final String KEY_PREFIX = "policy:";

    public static final int INTERVAL_MINUTES = 30;

    public static int getPolicyValue(String key) {
        return LauncherPrefs.getInstance().getInt(KEY_PREFIX + key, STATE_ON);
    }

    public static final int STATE_NONE = -1;
    public static final int STATE_ON = 1;
    public static final int STATE_UNSET = 0;

    public static boolean canShowByKey(String key) {
        if (!isOpenConfig()) return false;

        //app打开
        if ("home_key".equals(key)) {
            long saveTime = LauncherPrefs.getInstance().getLong(key,-1L);
            // With no stamp (default -1), the first call stores now and allows showing.
            if (saveTime < 0) {
                LauncherPrefs.getInstance().putLong(key,System.currentTimeMillis());
                return true;
            }
            long l = System.currentTimeMillis() - saveTime;
            if (!GlobalConfig.splashEnabled) {
                return false;
            }
            // An empty or unparsable adRatio leaves a zero gap, so home_key always passes; with
            // "5", a stamp 4 minutes old gives 240000 < 300000 and fails.
            long intvalTime = 0;
            try {
                if (!TextUtils.isEmpty(GlobalConfig.adRatio))
                    intvalTime = Long.parseLong(GlobalConfig.adRatio);
            } catch (Exception e){
                e.printStackTrace();
            }


            return l >= intvalTime * 60 * 1000;
        }

        //其他
        return true;
    }

    //检验配置是否开启

    public static boolean isOpenConfig() {
        //如果总开关关闭 则所有都不显示
        return GlobalConfig.adEnabled;
    }

    public static void setPolicyValue(String key, int value) {
        LauncherPrefs.getInstance().putInt(KEY_PREFIX + key, value);
    }

    public static boolean isTimeNeedShowByKey(String key) {
        if (TextUtils.isEmpty(key))
            return false;
        // A missing stamp reads as 0, so an item never shown passes the thirty-minute check.
        long showTime = MMKV.defaultMMKV().decodeLong(KEY_PREFIX + key, 0);
        long l = System.currentTimeMillis() - showTime;
       return l > 0 && l >= INTERVAL_MINUTES * 60 * 1000;
    }

    public static void saveShowTime(String key) {
        if (TextUtils.isEmpty(key))
            return;
        MMKV.defaultMMKV().encode(KEY_PREFIX + key, System.currentTimeMillis());
    }

}
