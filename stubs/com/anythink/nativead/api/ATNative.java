// Stand-in for AnyThink (TopOn) SDK com.anythink.nativead.api.ATNative, the native ad loader.
// makeAdRequest succeeds at once (onNativeAdLoaded; with no placement id onNativeAdLoadFail).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.PlaceholderAd;

/**
 * In this stub, a posted task with no network takes the place of the ad request, and it fails with
 * noPlacement when PlaceholderAd.hasPlacement rejects the id.
 */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loading;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * This stub ignores the extras.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, loaded != null, loaded != null ? new ATAdInfo(placementId) : null);
    }

    public void makeAdRequest() {
        if (loading) return;
        loading = true;
        PlaceholderAd.post(() -> {
            loading = false;
            if (PlaceholderAd.hasPlacement(placementId)) {
                loaded = new NativeAd(placementId);
                if (listener != null) listener.onNativeAdLoaded();
            } else if (listener != null) {
                listener.onNativeAdLoadFail(AdError.noPlacement());
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
