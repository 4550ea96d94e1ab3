/*
 * Starts the ad SDK with the app id and name from AdConfig and a controller that refuses several
 * device permissions, and tells callers whether a start was attempted. It also recognizes the
 * SDK's own proxy activities.
 */
package app.ks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KsFullScreenVideoActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import app.ads.config.AdConfig;

/**
 * 快手SDK初始化类
 */
public class KsSdkHelper {
    /**
     * Returns false without calling the SDK when AdConfig.appId is null or empty. Otherwise it
     * calls KsAdSDK.init and returns true at once, before onSuccess or onFail can fire, so true
     * means only that init was requested.
     */
    public static boolean init(Context context) {
        if (TextUtils.isEmpty(AdConfig.appId)) {
            return false;
        }
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(AdConfig.appId)
                .appName(AdConfig.appName)
                .showNotification(true)
                .debug(AppConfig.DEBUG)
                .setInitCallback(new KsInitCallback() {
                    // Both callbacks are empty, so the init outcome is not stored anywhere.
                    @Override
                    public void onSuccess() {
                        // 初始化成功回调
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // 初始化失败回调
                    }
                })
                .customController(new KsCustomController() {
                    // Each query here returns false, so the SDK is told it may not read location,
                    // MAC address, phone state or the installed package list.
                    @Override
                    public boolean canReadLocation() {
                        return false;
                    }

                    @Override
                    public boolean canUseMacAddress() {
                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return false;
                    }
                })
                .build());
        return true;
    }

    /**
     * Uses instanceof, so subclasses of these three SDK proxy activities also match.
     */
    public static boolean isKsActivity(Activity activity) {
        return (activity instanceof FeedDownloadActivity ||
                activity instanceof KsRewardVideoActivity ||
                activity instanceof KsFullScreenVideoActivity);
    }

    public void release() {

    }
}
