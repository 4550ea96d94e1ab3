// Stand-in for AnyThink (TopOn) SDK com.anythink.interstitial.api.ATInterstitialAutoAd: the
// auto-load of interstitial placements; init answers at once (an empty placement id fails).
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import standin.ads.PlaceholderAd;

public class ATInterstitialAutoAd {

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (placementIds == null || listener == null) return;
        for (String placementId : placementIds) {
            PlaceholderAd.post(() -> {
                if (PlaceholderAd.hasPlacement(placementId)) {
                    listener.onInterstitialAutoLoaded(placementId);
                } else {
                    listener.onInterstitialAutoLoadFail(placementId, AdError.noPlacement());
                }
            });
        }
    }
}
