/*
 * Singleton gate over RoutePolicy: canShow rejects an empty key and then defers to canShowByKey.
 * markShown stores the current time under the raw key in LauncherPrefs, the same stamp
 * canShowByKey reads for home_key.
 */
package app.route;

import android.text.TextUtils;

import app.common.LauncherPrefs;

public class RouteManager {

    public static final String TAG = "RouteManager";

    private RouteManager(){}

    public static class Holder {
        public static RouteManager INSTANCE = new RouteManager();
    }

    public static RouteManager getInstance() {
        return Holder.INSTANCE;
    }

    public boolean canShow(String policyKey) {
        if (TextUtils.isEmpty(policyKey))
            return false;

        //获取策略
        return RoutePolicy.canShowByKey(policyKey);
    }

    public void markShown(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        LauncherPrefs.getInstance().putLong(key,System.currentTimeMillis());
    }

}
