/*
 * Bootstraps the SDK. initialize stores the Application in a static field and makes sure a
 * persistent udid exists. startSplash later fires the splash analytics, runs attribution
 * preparation and the daily report, and after three seconds records a one-time first-open event.
 * Other classes read SdkLauncher.application directly, so initialize must run before any of them
 * is used, or their preference lookups fail on a null application.
 */
package sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xstone.android.XXTJSdk;

import sdk.active.DailyReporter;
import sdk.core.api.AttributionChecker;
import sdk.core.util.DeviceInfo;

import java.util.UUID;

// 入口初始化
public class SdkLauncher {

    public static Application application;
    public static SdkLauncher instance;
    /**
     * Bound to the main looper, so the delayed first-open check in startSplash runs on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized and guarded by the null check, so repeated calls keep the first Application and
     * a later call with a different app is ignored.
     */
    public static synchronized void initialize(Application app) {
        if (instance == null) {
            instance = new SdkLauncher();
            instance.setupApplication(app);
        }
    }

    public void startSplash() {
        DeviceInfo.reportEvent("splash_open_1");
        XXTJSdk.onUserEvent("SPLASH");
        AttributionChecker.prepare();
        DailyReporter.getInstance().sendIfStale();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
                // The flag defaults to true, so LOGIN_CREATE is sent on the first splash only.
                // commit writes synchronously, so later checks read false.
                if (pref.getBoolean("isFirstOpen", true)) {
                    DeviceInfo.reportEvent("LOGIN_CREATE");
                    pref.edit().putBoolean("isFirstOpen", false).commit();
                }
            }
        }, 3000);
    }

    public final void setupApplication(Application app) {
        application = app;
        ensureUdid();
    }

    public final void ensureUdid() {
        SharedPreferences prefs = application.getSharedPreferences("", Context.MODE_PRIVATE);
        String udid = prefs.getString("udid", null);
        if (TextUtils.isEmpty(udid)) {
            // Two random UUIDs joined by -00- form the id. It is written once and then reused by
            // DeviceInfo.getUdid and as the fallback in getTdid.
            udid = TextUtils.isEmpty(udid) ? UUID.randomUUID().toString() + "-00-" + UUID.randomUUID().toString()
                    : udid;
            prefs.edit().putString("udid", udid).commit();
        }
    }
}
