/*
 * Gathers device identifiers and environment fields as strings for request parameters. Each lookup
 * catches every Throwable, so a missing permission or service gives "" (or false) instead of an
 * exception. The OAID and a generated UUID persist in a private preferences file; getOaid returns
 * "" until saveOaid has stored a value.
 */
package app.net.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

import app.common.AppContext;

/**
 * Device fields sent with requests. Identifiers the system withholds come back as "".
 */
public class DeviceInfo {
    /**
     * Preferences file holding the saved "oaid" and "uuid" entries, opened in private mode so only
     * this app reads it.
     */
    private static final String PREFS = "net_device_info";

    /**
     * A null context is accepted here, and the global application context is used in its place.
     */
    private static Context ctx(Context context) {
        return context != null ? context : AppContext.getContext();
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            // Without the phone-state permission the telephony reads throw SecurityException. The
            // catch turns that, a missing service or a null id into "".
            TelephonyManager tm = (TelephonyManager) ctx(context).getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) ctx(context).getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getSubscriberId();
            return id == null ? "" : id;
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimsn(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) ctx(context).getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getSimSerialNumber();
            return id == null ? "" : id;
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(ctx(context).getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * The OAID saved by saveOaid (the analytics SDK hands it over), or "".
     */
    public static String getOaid(Context context) {
        try {
            return prefs().getString("oaid", "");
        } catch (Throwable e) {
            return "";
        }
    }

    public static void saveOaid(String oaid) {
        // Null or empty values are ignored, so a blank value never replaces an OAID already saved.
        if (TextUtils.isEmpty(oaid)) return;
        prefs().edit().putString("oaid", oaid).apply();
    }

    public static String getMacAddress(Context context) {
        return MacUtil.getMac(context);
    }

    public static boolean isAdb() {
        try {
            // A value above 0 means USB debugging is on; a setting that is not present counts as
            // 0.
            return Settings.Global.getInt(AppContext.getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getHttpUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public static String getWebUserAgent() {
        try {
            // Falls back to the JVM's http.agent property when the WebView user agent cannot be
            // built.
            return WebSettings.getDefaultUserAgent(AppContext.getContext());
        } catch (Throwable e) {
            return getHttpUserAgent();
        }
    }

    /**
     * The first non-loopback IPv4 address of the device, or "".
     */
    public static String getIp(Context context) {
        try {
            // getNetworkInterfaces can return null, which makes Collections.list throw; the catch
            // then gives "". Interfaces are scanned in system order, so with several networks up
            // the first match wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable ignore) {
        }
        return "";
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getOs() {
        return "android_" + Build.VERSION.RELEASE;
    }

    /**
     * A random id made once and kept.
     */
    public static String getUuid() {
        // The first call makes the id and stores it with apply; later calls, even after a restart,
        // read the same value back.
        String uuid = prefs().getString("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs().edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
