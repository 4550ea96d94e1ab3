package com.valmelor.android.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import app.activity.ActivityResolver;
import app.navigation.Navigator;

/**
 * Screen and Wi-Fi changes: screen off asks the navigator for the ad_lock scene (the lock-screen
 * feed), unlocking for unlock_delay, Wi-Fi turning on or off for out_wifi_open or out_wifi_close.
 */
public class LiveActionReceiver extends BroadcastReceiver {
    public static final String SCENE_LOCK = "ad_lock";
    public static final String SCENE_UNLOCK = "unlock_delay";
    public static final String SCENE_WIFI_OPEN = "out_wifi_open";
    public static final String SCENE_WIFI_CLOSE = "out_wifi_close";
    public static LiveActionReceiver receiver;

    /**
     * Registers one receiver on the application context; later calls do nothing.
     */
    public static void registerLiveReceiver(Context context) {
        if (receiver != null) return;
        receiver = new LiveActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Wi-Fi state is sticky: the copy handed over at registration is no change.
        if (isInitialStickyBroadcast()) return;
        String action = intent.getAction();
        String scene = null;
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            scene = SCENE_LOCK;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            scene = SCENE_UNLOCK;
        } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            if (state == WifiManager.WIFI_STATE_ENABLED) {
                scene = SCENE_WIFI_OPEN;
            } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                scene = SCENE_WIFI_CLOSE;
            }
        }
        if (scene == null) return;
        Navigator navigator = ActivityResolver.getNavigator();
        if (navigator != null) {
            navigator.onAction(scene);
        }
    }
}
