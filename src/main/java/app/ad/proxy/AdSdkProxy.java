package app.ad.proxy;

import android.app.Application;

import org.json.JSONObject;

import sdk.core.SdkLauncher;
import sdk.core.util.DeviceInfo;
import sdk.report.Tracker;

/**
 * The ad code's one way into the app's event SDK (sdk.*): start-up, the OAID, plain events, the
 * withdraw event and one show event per ad format with the scene key and the ad source.
 */
public class AdSdkProxy {

    public static void initSdk(Application application) {
        SdkLauncher.initialize(application);
    }

    public static void setOaid(String oaid) {
        Tracker.report(oaid);
    }

    public static void onEvent(String event) {
        DeviceInfo.reportEvent(event);
    }

    public static void reportWithdraw(String amount) {
        Tracker.logWithdraw(amount);
    }

    public static void reportSplashShow(String adKey, String adSourceId) {
        reportShow("splash_show", adKey, adSourceId);
    }

    public static void reportRewardVideoShow(String adKey, String adSourceId) {
        reportShow("reward_video_show", adKey, adSourceId);
    }

    public static void reportFullVideoShow(String adKey, String adSourceId) {
        reportShow("full_video_show", adKey, adSourceId);
    }

    public static void reportInterAdShow(String adKey, String adSourceId) {
        reportShow("inter_show", adKey, adSourceId);
    }

    public static void reportNativeAdShow(String adKey, String adSourceId) {
        reportShow("native_show", adKey, adSourceId);
    }

    private static void reportShow(String event, String adKey, String adSourceId) {
        try {
            JSONObject params = new JSONObject();
            params.put("scene", adKey);
            params.put("adsource_id", adSourceId);
            DeviceInfo.reportEventWithParams(event, params.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
