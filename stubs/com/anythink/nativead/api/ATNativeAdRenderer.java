// Stand-in for AnyThink (TopOn) SDK com.anythink.nativead.api.ATNativeAdRenderer: the app's
// renderer of a self-rendered native ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public interface ATNativeAdRenderer<T extends CustomNativeAd> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
