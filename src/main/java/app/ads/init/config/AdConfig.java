package app.ads.init.config;

import android.view.ViewGroup;

import ads.base.AppConfig;

/**
 * Aggregation SDK (TopOn) ids from the server's config (adsdk_init.topon_appid, topon_appkey)
 * and the build's channel.
 */
public class AdConfig {
    public static String appId = "";
    public static String appKey = "";
    public static String channel = AppConfig.CHANNEL;
    public static String subChannel = AppConfig.SOURCE_TAG;

    /**
     * The container for an ad shown from a dialog: none of its own, so BaseDialog.showAd falls
     * back to the default one.
     */
    public static ViewGroup getTitle() {
        return null;
    }
}
