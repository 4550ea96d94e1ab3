/*
 * Collects device and install identifiers and formats analytics events. Identifiers come from
 * UtilsHelper, the OAID and MAC caches, and values in SdkLauncher.application's preferences;
 * randomid and active_ttl are created and saved on first read. reportEvent and
 * reportEventWithParams turn an event into a bracketed key=value string and pass it to
 * EventReporter. EventReporter in turn calls buildUserAgentSuffix to attach the identifier set.
 * buildDeviceJson gives similar data as one JSON object.
 */
package sdk.core.util;

import static sdk.core.SdkLauncher.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.xstone.android.sdk.utils.UtilsHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import sdk.core.api.AttributionChecker;

public class DeviceInfo {

    public static String getImei() {
        return UtilsHelper.getImei(application);
    }

    /**
     * Returns the id written by SdkLauncher.ensureUdid, or an empty string if initialize has not
     * run yet.
     */
    public static String getUdid() {
        SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
        return pref.getString("udid", "");
    }

    public static String getAndroidId() {
        return UtilsHelper.getAndroidid(application);
    }

    /**
     * Draws a number in 0..999 once and saves it. -1 marks "not yet drawn", a value nextInt(1000)
     * can never produce. Returns 0 if the preferences fail.
     */
    public static int getRandomId() {
        try {
            SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
            int randomId = pref.getInt("randomid", -1);
            if (randomId == -1) {
                Random r = new Random();
                randomId = r.nextInt(1000);
                pref.edit().putInt("randomid", randomId).commit();
            }
            return randomId;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Formats the current time on the first call, saves it under active_ttl, and returns that
     * stored string on every later call. Returns an empty string on failure.
     */
    public static String getActiveTime() {
        try {
            SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
            String ttl = pref.getString("active_ttl", "");
            if (TextUtils.isEmpty(ttl)) {
                SimpleDateFormat sdf = new SimpleDateFormat("");
                ttl = sdf.format(new Date());
                pref.edit().putString("active_ttl", ttl).commit();
            }
            return ttl;
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDeviceAndroidId() {
        return UtilsHelper.getAndroidid(application);
    }

    /**
     * Prefers a stored tdid and falls back to the udid, so until a tdid is saved the two return
     * the same value.
     */
    public static String getTdid() {
        SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
        String id = pref.getString("tdid", "");
        if (TextUtils.isEmpty(id)) {
            id = pref.getString("udid", "");
        }
        return id;
    }

    public static String getVersionCodes() {
        SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
        int tdcode = pref.getInt("tdcode", -1);
        int pmcode = pref.getInt("pmcode", -1);
        // Each code reads -1 when missing, so with neither stored the result is "-1:-1".
        return tdcode + ":" + pmcode;
    }

    /**
     * Any Throwable drops the whole object and returns the literal "12345" instead of partial
     * JSON. Callers must expect that non-JSON value.
     */
    public static String buildDeviceJson() {
        try {
            Context context = application;
            JSONObject object = new JSONObject();
            object.put("is_root", UtilsHelper.isDeviceRooted());
            object.put("imei", UtilsHelper.getImei(context));
            object.put("mac", DeviceIds.getMacAddress(context));
            object.put("is_emulator", UtilsHelper.isEmulator(context));
            object.put("channel", ChannelUtil.getChannel());
            object.put("carrier", UtilsHelper.getOperatorName(context));
            object.put("net", UtilsHelper.getNetWorkType(context));
            object.put("android_ver", UtilsHelper.getSystemVersion());
            object.put("android_sdk", UtilsHelper.getSDKInt());
            object.put("brand", UtilsHelper.getDeviceBrand());
            object.put("model", UtilsHelper.getDeviceModel());
            object.put("version_code", String.valueOf(UtilsHelper.getVersionCode(context)));
            object.put("version_name", UtilsHelper.getVersionName(context));
            object.put("package_name", context.getPackageName());
            object.put("", "android");
            object.put("android_id", UtilsHelper.getAndroidid(context));
            object.put("permission", "1");
            object.put("oaid", OaidStore.getOaid(context));
            // nanoTime is a monotonic counter with no fixed epoch, not wall-clock time.
            object.put("timer", System.nanoTime() + "");
            object.put("phoneid", getTdid() + "");
            object.put("udid", getUdid() + "");
            object.put("tdid", getAndroidId() + "");
            object.put("report", "1:1");
            object.put("sdk_version", "1");
            String info = object.toString();
            return info;
        } catch (Throwable e) {
        }
        return "12345";
    }

    public static void reportEvent(String event) {
        try {
            // With null params the result is only the action, for example [action=splash_open_1].
            String title = formatEventParamsInt(event, null);
            EventReporter.report(title);
        } catch (Throwable e) {
        }
    }

    /**
     * Unlike reportEvent, parameter values keep their string form. Invalid JSON params still
     * report the action alone, because formatEventParams ignores the parse error before the second
     * parse throws.
     */
    public static void reportEventWithParams(String event, String params) {
        try {
            String title = formatEventParams(event, params);
            EventReporter.report(title);
            JSONObject object = new JSONObject(params);
            Map<String, String> data = new HashMap<>();
            Iterator<String> iter = object.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String val = object.optString(key);
                data.put(key, val);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Builds [action=e,k1=v1,...] with each value read as an int, so non-numeric values become 0
     * through optInt. For event pay and {"n":"3","x":"a"} the result is [action=pay,n=3,x=0]. An
     * empty event with params gives a leading comma, as in [,n=3].
     */
    public static String formatEventParamsInt(String event, String value) {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        if (!TextUtils.isEmpty(event)) {
            sb.append("action=" + event);
        }
        if (value != null) {
            try {
                JSONObject object = new JSONObject(value);
                if (object.length() > 0) {
                    sb.append(",");
                    Iterator<String> iter = object.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        sb.append(key);
                        sb.append("=");
                        sb.append(object.optInt(key) + "");
                        sb.append(",");
                    }
                    // Removes the comma left after the last pair. The length check above
                    // guarantees at least one pair was appended.
                    sb.deleteCharAt(sb.length() - 1);
                }
            } catch (Exception e) {
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Uses the same layout as formatEventParamsInt but keeps values as strings, so the earlier
     * example gives [action=pay,n=3,x=a].
     */
    public static String formatEventParams(String event, String value) {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        if (!TextUtils.isEmpty(event)) {
            sb.append("action=" + event);
        }
        if (value != null) {
            try {
                JSONObject object = new JSONObject(value);
                if (object.length() > 0) {
                    sb.append(",");
                    Iterator<String> iter = object.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        sb.append(key);
                        sb.append("=");
                        sb.append(object.optString(key));
                        sb.append(",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                }
            } catch (Exception e) {
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Builds four pipe-separated bracketed groups: app and install info, device and build info,
     * identifiers, and the attribution default value. Any exception returns an empty string, and
     * EventReporter then sends only the base agent and the event.
     */
    public static String buildUserAgentSuffix() {
        try {
            Context context = application;
            StringBuffer ua = new StringBuffer();
            ua.append(" | ");
            ua.append("[").append(context.getPackageName()).append(",");
            ua.append(UtilsHelper.getVersionCode(context)).append("");
            ua.append(ChannelUtil.getChannel()).append("");
            ua.append(getRandomId()).append("");
            ua.append(getActiveTime()).append("]");
            ua.append(" | ");
            ua.append("[").append(UtilsHelper.getDeviceBrand()).append(",");
            ua.append(UtilsHelper.getDeviceModel()).append(",");
            ua.append(UtilsHelper.getSDKInt()).append(",");
            ua.append(1).append(",");
            ua.append(getVersionCodes()).append("]");
            ua.append(" | ");
            ua.append("[").append(UtilsHelper.getAndroidid(context)).append(",");
            ua.append(DeviceIds.getMacAddress(context)).append(",");
            ua.append(UtilsHelper.getIMEI()).append(",");
            ua.append(OaidStore.getOaid(context)).append(",");
            ua.append(getUdid()).append(",");
            ua.append(getAndroidId()).append(",");
            ua.append(UtilsHelper.md5(UtilsHelper.getAndroidid(context))).append("]");
            ua.append(" | ");
            ua.append("[").append(AttributionChecker.getDefaultValue())
                    .append("]");
            return ua.toString();
        } catch (Exception e) {
        }
        return "";
    }

}
