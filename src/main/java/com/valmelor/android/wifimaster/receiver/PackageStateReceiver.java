package com.valmelor.android.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.activity.ActivityResolver;
import app.navigation.Navigator;

/**
 * Another app installed or removed: asks the navigator for the out_install or out_uninstall
 * scene. Updates of an installed app (EXTRA_REPLACING) ask for nothing.
 */
public class PackageStateReceiver extends BroadcastReceiver {
    public static final String SCENE_INSTALL = "out_install";
    public static final String SCENE_UNINSTALL = "out_uninstall";
    public static PackageStateReceiver receiver;

    /**
     * Registers one receiver on the application context; later calls do nothing.
     */
    public static void registerPackageReceiver(Context context) {
        if (receiver != null) return;
        receiver = new PackageStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return;
        String scene;
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            scene = SCENE_INSTALL;
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            scene = SCENE_UNINSTALL;
        } else {
            return;
        }
        Navigator navigator = ActivityResolver.getNavigator();
        if (navigator != null) {
            navigator.onAction(scene);
        }
    }
}
