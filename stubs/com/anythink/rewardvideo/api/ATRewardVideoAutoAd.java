// Stand-in for AnyThink (TopOn) SDK com.anythink.rewardvideo.api.ATRewardVideoAutoAd, the
// auto-loading reward video. The auto-load keeps every placement loaded, so an ad is ready for any
// placement id and init answers onRewardVideoAutoLoaded at once (an empty id fails instead). show
// puts the placeholder over the activity: play start, play end, reward, then on Close or back the
// close callback.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import standin.ads.PlaceholderAd;

public class ATRewardVideoAutoAd {

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        if (placementIds == null || listener == null) return;
        for (String placementId : placementIds) {
            PlaceholderAd.post(() -> {
                if (PlaceholderAd.hasPlacement(placementId)) {
                    listener.onRewardVideoAutoLoaded(placementId);
                } else {
                    listener.onRewardVideoAutoLoadFail(placementId, AdError.noPlacement());
                }
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        return PlaceholderAd.hasPlacement(placementId);
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        boolean ready = isAdReady(placementId);
        return new ATAdStatusInfo(false, ready, ready ? new ATAdInfo(placementId) : null);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        final ATAdInfo info = new ATAdInfo(placementId);
        if (!isAdReady(placementId) || activity == null || activity.isFinishing()) {
            PlaceholderAd.post(() -> listener.onRewardedVideoAdPlayFailed(AdError.noPlacement(), info));
            return;
        }
        PlaceholderAd.fullScreen(activity, () -> listener.onRewardedVideoAdClosed(info));
        PlaceholderAd.post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            PlaceholderAd.post(() -> {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
            });
        });
    }
}
