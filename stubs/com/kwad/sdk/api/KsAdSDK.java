// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api) KsAdSDK: init answers the init callback at
// once; getLoadManager loads splash ads and the content page.
package com.kwad.sdk.api;

import android.content.Context;

import standin.ads.PlaceholderAd;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        if (config != null && config.initCallback != null) {
            KsInitCallback callback = config.initCallback;
            PlaceholderAd.post(callback::onSuccess);
        }
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
