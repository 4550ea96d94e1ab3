/*
 * Turns charger plug and unplug broadcasts into scene names for the app's navigator. The static
 * register method builds one receiver, keeps it in the static field and registers it on the
 * application context for both power actions. onReceive maps the action to its scene and passes it
 * on only when ActivityResolver currently has a navigator.
 */
package com.valmelor.android.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.activity.ActivityResolver;
import app.navigation.Navigator;

/**
 * Charger plugged in or out: asks the navigator for the out_battery_connect or
 * out_battery_disconnect scene.
 */
public class BatteryReceiver extends BroadcastReceiver {
    public static final String SCENE_CONNECT = "out_battery_connect";
    public static final String SCENE_DISCONNECT = "out_battery_disconnect";
    /**
     * Set by registerBatteryReceiver; while it is non-null, repeat calls return at once and add no
     * second registration.
     */
    public static BatteryReceiver receiver;

    /**
     * Registers one receiver on the application context; later calls do nothing.
     */
    public static void registerBatteryReceiver(Context context) {
        if (receiver != null) return;
        receiver = new BatteryReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // The application context keeps the receiver tied to the process rather than to the
        // caller's activity, so it keeps receiving after that activity ends.
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String scene;
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            scene = SCENE_CONNECT;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            scene = SCENE_DISCONNECT;
        } else {
            return;
        }
        // With no navigator the event is dropped, not kept for later.
        Navigator navigator = ActivityResolver.getNavigator();
        if (navigator != null) {
            navigator.onAction(scene);
        }
    }
}
