// Stand-in for AnyThink (TopOn) SDK com.anythink.splashad.api.ATSplashAd. A load succeeds at once
// (onAdLoaded; with no placement id onNoAdError). show puts the placeholder into the container and
// fires onAdShow; its Skip control or a 3 s countdown fires onAdDismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.PlaceholderAd;

public class ATSplashAd {
    private static final long COUNTDOWN_MS = 3000;

    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loading;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Ignored here; the real SDK passes these extras on to the ad networks.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready, ready ? new ATAdInfo(placementId) : null);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        if (loading || ready) return;
        loading = true;
        PlaceholderAd.post(() -> {
            loading = false;
            if (PlaceholderAd.hasPlacement(placementId)) {
                ready = true;
                // Never reports a timeout here: isTimeout is always false and onAdLoadTimeout is
                // never called, unlike the SDK.
                listener.onAdLoaded(false);
            } else {
                listener.onNoAdError(AdError.noPlacement());
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final boolean[] dismissed = {false};
        final Runnable[] dismiss = new Runnable[1];
        dismiss[0] = () -> {
            if (dismissed[0]) return;
            dismissed[0] = true;
            PlaceholderAd.cancel(dismiss[0]);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        };
        container.removeAllViews();
        container.addView(PlaceholderAd.splashBox(activity, dismiss[0]));
        listener.onAdShow(info);
        PlaceholderAd.postDelayed(dismiss[0], COUNTDOWN_MS);
    }
}
