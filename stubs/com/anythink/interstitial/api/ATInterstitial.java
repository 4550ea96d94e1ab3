// Stand-in for AnyThink (TopOn) SDK com.anythink.interstitial.api.ATInterstitial. load succeeds at
// once (onInterstitialAdLoaded; with no placement id onInterstitialAdLoadFail). show puts the
// placeholder over the activity and fires onInterstitialAdShow; Close or back fires
// onInterstitialAdClose.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.PlaceholderAd;

/**
 * This stub uses no network: load posts a task that either marks the ad ready or reports
 * noPlacement, and show clears readiness, so each load allows one show.
 */
public class ATInterstitial {
    public String mPlacementId;
    private ATInterstitialListener listener;
    private boolean loading;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.mPlacementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the extras.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready, ready ? new ATAdInfo(mPlacementId) : null);
    }

    public void load(Context context) {
        if (loading || ready) return;
        loading = true;
        PlaceholderAd.post(() -> {
            loading = false;
            if (PlaceholderAd.hasPlacement(mPlacementId)) {
                ready = true;
                if (listener != null) listener.onInterstitialAdLoaded();
            } else if (listener != null) {
                listener.onInterstitialAdLoadFail(AdError.noPlacement());
            }
        });
    }

    public void show(Activity activity) {
        if (!ready || activity == null || activity.isFinishing()) return;
        ready = false;
        final ATAdInfo info = new ATAdInfo(mPlacementId);
        PlaceholderAd.fullScreen(activity, () -> {
            if (listener != null) listener.onInterstitialAdClose(info);
        });
        if (listener != null) listener.onInterstitialAdShow(info);
    }
}
