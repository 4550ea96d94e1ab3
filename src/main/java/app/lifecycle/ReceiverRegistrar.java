/*
 * Registers the app's broadcast receivers, home-key listener, timers and periodic checks once per
 * process, guarded by the static registered flag.
 */
package app.lifecycle;

import android.content.Context;

import ad.util.HomeKeyEvents;
import com.valmelor.android.HomeKeyReceiver;
import com.valmelor.android.wifimaster.live.TimeReceiver;
import com.valmelor.android.wifimaster.receiver.BatteryReceiver;
import com.valmelor.android.wifimaster.receiver.LiveActionReceiver;
import com.valmelor.android.wifimaster.receiver.PackageStateReceiver;

import app.live.LiveHandler;
import app.net.log.Logger;

public class ReceiverRegistrar {
    public static boolean registered;

    public static void registerReceivers(Context context) {
        Logger.log("register: " + registered + "  " + context);
        if (registered) return;
        // The flag is raised before anything is registered, so any call after the first only logs
        // and returns.
        registered = true;

        // Registration runs in a fixed order: the live-action receiver, then home-key forwarding
        // into the HomeKeyEvents subject, then the package and battery receivers, and finally the
        // time receiver, heartbeat and scheduled check.
        LiveActionReceiver.registerLiveReceiver(context);
        // 监听Home键
        HomeKeyReceiver.registerListener(context, (type, text) -> HomeKeyEvents.getHomeKeySubject().emit(text));
        HomeKeyEvents.observeHomeKey();
        // 监听应用列表更新
        PackageStateReceiver.registerPackageReceiver(context);
        // 监听电池额变化
        BatteryReceiver.registerBatteryReceiver(context);
        // One shared TimeReceiver instance both listens for screen actions and runs the short
        // timer.
        TimeReceiver t = TimeReceiver.Companion.getInstance();
        t.registerScreenActions(context);
        t.startShortTimer(context);

        LiveHandler.startHeartbeat();
        OutLiveHandle.INSTANCE.scheduleCheck();

        Logger.log("register successful");
    }
}
