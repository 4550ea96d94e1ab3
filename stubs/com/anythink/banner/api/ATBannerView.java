// Stand-in for AnyThink (TopOn) SDK com.anythink.banner.api.ATBannerView. loadAd succeeds at once:
// onBannerLoaded, the placeholder inside this view, onBannerShow; its Close control fires
// onBannerClose. With no placement id onBannerFailed.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.ads.PlaceholderAd;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlaceholderAd.post(() -> {
            if (!PlaceholderAd.hasPlacement(placementId)) {
                if (listener != null) listener.onBannerFailed(AdError.noPlacement());
                return;
            }
            final ATAdInfo info = new ATAdInfo(placementId);
            if (listener != null) listener.onBannerLoaded();
            removeAllViews();
            addView(PlaceholderAd.box(getContext(), "Close", () -> {
                if (listener != null) listener.onBannerClose(info);
            }));
            if (listener != null) listener.onBannerShow(info);
        });
    }
}
