// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api) KsLoadManager. A splash load succeeds at
// once (onRequestResult, then onSplashScreenAdLoad); a scene with no position id fails through
// onError. loadContentPage returns the content page stand-in.
package com.kwad.sdk.api;

import standin.ads.PlaceholderAd;

public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        PlaceholderAd.post(() -> {
            if (scene == null || scene.getPosId() <= 0) {
                listener.onError(40003, "no position id");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }
}
