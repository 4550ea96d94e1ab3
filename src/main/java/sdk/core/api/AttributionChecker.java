/*
 * Asks the backend whether this install is attributed, remembers a positive answer, and exposes
 * preference-backed flags that gate business features. checkAttribution gathers device identifiers
 * into JSON, posts them through HttpClient on a background thread, and answers through
 * AttributionCallback. isAttributionReady later reads the stored result. The callbacks run on
 * HttpClient's worker thread, not on the main thread, so UI work inside them must be posted back.
 */
package sdk.core.api;

import static sdk.core.SdkLauncher.application;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.active.ActiveReport;
import sdk.core.util.ChannelUtil;
import sdk.core.util.DeviceInfo;
import sdk.core.util.HttpClient;
import sdk.core.util.OaidStore;
import sdk.storage.PrefsStore;

import org.json.JSONObject;

public class AttributionChecker {


    /**
     * onSuccess carries the server's yes/no verdict. onMessage carries an error tag such as
     * CHECKATTR_REQ_ERROR when no verdict could be obtained.
     */
    public interface AttributionCallback {
        void onSuccess(boolean result);

        void onMessage(String message);
    }

    public static void checkAttribution(final AttributionCallback callback) {
        try {
            final JSONObject data = new JSONObject();
            data.put("deviceId", DeviceInfo.getDeviceAndroidId());
            data.put("phoneId", DeviceInfo.getAndroidId());
            data.put("androidId", DeviceInfo.getDeviceAndroidId());
            data.put("imei", DeviceInfo.getImei());
            data.put("oaid", OaidStore.getOaid(application));
            // The channel is added only when the market city flag equals 1. Any other value sends
            // the request without a channel field.
            int city = ActiveReport.getInstance().getMarketCity();
            if (city == 1) {
                data.put("channel", ChannelUtil.getChannel());
            }
            HttpClient.postToDefaultHost("apush/tkio/info", data.toString(), new HttpClient.ResponseCallback() {
                @Override
                public void onSuccess(String body) {
                    try {
                        JSONObject respObj = new JSONObject(body);
                        String code = respObj.optString("code");
                        // A response of {"code":"0","data":"1"} counts as positive: 1 is stored
                        // under TKIO_ATTR_RESULT and onSuccess(true) fires. Code 0 with any other
                        // data gives onSuccess(false) and stores nothing, so an earlier positive
                        // result stays in place.
                        if ("0".equals(code)) {
                            String respData = respObj.optString("data");
                            if ("1".equals(respData)) {
                                SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
                                pref.edit().putInt("TKIO_ATTR_RESULT", 1).commit();
                                callback.onSuccess(true);
                            } else {
                                callback.onSuccess(false);
                            }
                        } else {
                            // A non-zero or missing code is reported with the code appended, for
                            // example CHECKATTR_REQ_RESPERROR:500. An unparseable body goes to the
                            // parse-error tag instead.
                            callback.onMessage("CHECKATTR_REQ_RESPERROR:" + code);
                        }
                    } catch (Exception e) {
                        callback.onMessage("CHECKATTR_REQ_PARSEERROR");
                    }
                }

                @Override
                public void onError() {
                    callback.onMessage("CHECKATTR_REQ_ERROR");
                }
            });
        } catch (Exception e) {
            // Covers failures while building the request JSON, before any network call is made.
            callback.onMessage("CHECKATTR_RUN_EXCEPTION");
        }
    }

    public static boolean isForceBusinessOpen() {
        // An unset flag reads as 0, so only an explicit forceBusinessOpen call makes this true.
        int status = PrefsStore.getInt("FORCE_BUSI_OPEN", 0);
        return status == 1;
    }

    public static void forceBusinessOpen() {
        PrefsStore.putInt("FORCE_BUSI_OPEN", 1);
    }

    /**
     * Attribution counts as ready at once when the channel is not blocked. Otherwise only a stored
     * positive server verdict (TKIO_ATTR_RESULT of 1) makes it ready.
     */
    public static boolean isAttributionReady() {
        if (!ActiveReport.getInstance().isChannelBlocked()) {
            return true;
        }
        SharedPreferences pref = application.getSharedPreferences("", Context.MODE_PRIVATE);
        int result = pref.getInt("TKIO_ATTR_RESULT", 0);
        return result == 1;
    }

    public static void prepare() {
    }

    public static String getDefaultValue() {
        return "";
    }

}
