// Stand-in for Pangle (com.bytedance.sdk.openadsdk) TTAdNative. loadSplashAd succeeds at once
// (onSplashAdLoad); a slot with no code id fails through onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import standin.ads.PlaceholderAd;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        PlaceholderAd.post(() -> {
            if (adSlot == null || TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(40006, "no code id");
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }
}
