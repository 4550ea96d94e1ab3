// Stand-in for Pangle (com.bytedance.sdk.openadsdk) TTSplashAd. getSplashView is the placeholder;
// once on screen it fires onAdShow, then its Skip control fires onAdSkip, or after 3 s onAdTimeOver.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.PlaceholderAd;

public class TTSplashAd {
    private static final long COUNTDOWN_MS = 3000;

    private final Context context;
    private AdInteractionListener listener;
    private View splashView;
    private boolean ended;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            final Runnable timeOver = () -> {
                if (ended) return;
                ended = true;
                if (listener != null) listener.onAdTimeOver();
            };
            splashView = PlaceholderAd.splashBox(context, () -> {
                if (ended) return;
                ended = true;
                PlaceholderAd.cancel(timeOver);
                if (listener != null) listener.onAdSkip();
            });
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                boolean shown;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown) return;
                    shown = true;
                    // The type is always 1 and onAdClicked is never called here, whereas Pangle
                    // passes the ad's interaction type and reports taps on the ad through
                    // onAdClicked.
                    if (listener != null) listener.onAdShow(v, 1);
                    PlaceholderAd.postDelayed(timeOver, COUNTDOWN_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return splashView;
    }
}
