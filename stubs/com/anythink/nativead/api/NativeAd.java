// Stand-in for AnyThink (TopOn) SDK com.anythink.nativead.api.NativeAd, one loaded native ad.
// renderAdView lets the app's renderer fill the view with the stand-in material ("Ad") and adds a
// close control (dislike callback); prepare registers the click views and fires onAdImpressed.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

import standin.ads.PlaceholderAd;

/**
 * This stub shows no live material: the app's renderer fills the view from a local CustomNativeAd,
 * a close control from PlaceholderAd is laid on top, and prepare reports the impression on a later
 * posted task unless destory ran first.
 */
public class NativeAd {
    private final ATAdInfo info;
    private final CustomNativeAd material = new CustomNativeAd();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    public interface DownloadConfirmListener {
        void onDownloadConfirm(Context context, ATAdInfo adInfo, View view, ATNetworkConfirmInfo networkInfo);
    }

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * This stub ignores the download-confirm listener.
     */
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        view.removeAllViews();
        View content = renderer.createView(view.getContext(), 0);
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        renderer.renderAdView(content, material);
        FrameLayout closeBar = PlaceholderAd.box(view.getContext(), "Close", () -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
        });
        // only the close control of the placeholder is laid over the rendered ad
        View close = closeBar.getChildAt(1);
        closeBar.removeView(close);
        view.addView(close, close.getLayoutParams());
    }

    /**
     * This stub ignores layoutParams.
     */
    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(c -> {
                    if (eventListener != null) eventListener.onAdClicked(view, info);
                });
            }
        }
        PlaceholderAd.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdImpressed(view, info);
        });
    }

    public void destory() {
        destroyed = true;
    }
}
