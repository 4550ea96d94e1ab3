// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api) KsSplashScreenAd. getView is the
// placeholder; once on screen it fires onAdShowStart, then Skip fires onSkippedAd, or after 3 s
// onAdShowEnd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.PlaceholderAd;

public class KsSplashScreenAd {
    private static final long COUNTDOWN_MS = 3000;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    /**
     * onAdClicked, onAdShowError and the download-tip callbacks are never fired here, whereas the
     * Kuaishou SDK fires them on taps, show failures and download prompts.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        final boolean[] ended = {false};
        final Runnable showEnd = () -> {
            if (ended[0]) return;
            ended[0] = true;
            listener.onAdShowEnd();
        };
        View view = PlaceholderAd.splashBox(context, () -> {
            if (ended[0]) return;
            ended[0] = true;
            PlaceholderAd.cancel(showEnd);
            listener.onSkippedAd();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) return;
                shown = true;
                listener.onAdShowStart();
                PlaceholderAd.postDelayed(showEnd, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
