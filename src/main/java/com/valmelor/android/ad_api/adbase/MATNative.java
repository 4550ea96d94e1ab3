/*
 * Wraps an AnyThink ATNative loader for one placement and renders its native ads into a container
 * the caller supplies. loadNativeAd records the activity, container and report data, then calls
 * showAd. showAd either renders an ad that is ready or starts a load through requestAd. The
 * loader's load callbacks resolve the one-shot route callback and render the ad if a target is
 * still set. After each impression, a follow-up request with isFromReqNext clears the activity
 * reference, so the next ad is cached rather than shown. Each step is reported through ADTJ under
 * the requestId of that load.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.base_api_bean.AdListBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.view.AdEventListener;
import app.ads.view.RewardAdListener;
import app.core.base.ads.NativeViewBinder;
import app.base.adstatus.AdStatusListener;
import app.base.adstatus.AdRouteCallback;
import app.base.adstatus.AdLoadListener;
import app.core.base.ads.widget.DownloadConfirmDialog;
import app.base.outlive.DisplayUtil;
import app.common.AppContext;
import app.config3.GlobalConfig;
import ad.report.AdReportBuilder;
import ad.params.OutAdParams;
import app.ad.proxy.AdSdkProxy;

/**
 * 原生广告的加载与展示
 */
public class MATNative extends MAdBase implements ATNativeEventListener, ATNativeNetworkListener {


    /**
     * Created once in the constructor with this object as its network listener, so load results
     * arrive in onNativeAdLoaded and onNativeAdLoadFail.
     */
    public ATNative nativeLoader;
    public AdStatusListener eventListener;
    public final String placementId;
    /**
     * Each loadNativeAd sets this to a fresh UUID, and it keys every ADTJ report of that load,
     * from the request to the click.
     */
    public String requestId = "";
    /**
     * adWidth and adHeight are filled by setupLocalExtra just before each network request;
     * adHeight is always WRAP_CONTENT.
     */
    public int adWidth;
    public int adHeight;
    /**
     * Held weakly so that a pending load result does not keep a closed activity alive; release
     * sets it to null, which stops onNativeAdLoaded from rendering.
     */
    public WeakReference<AppCompatActivity> activityRef;
    /**
     * Rendering target; showAd stores the rendered NativeAd in its tag so that destroyAdView can
     * find it later.
     */
    public ViewGroup adContainer;
    public String adSourceId;
    public OutAdParams adSlot;
    public AdListBean adBean;

    public MATNative(String placementId) {
        Log.i(TAG, "MATNative() called with: placementId = [" + placementId + "]");
        this.placementId = placementId;
        nativeLoader = new ATNative(AppContext.getContext(), placementId, this);


    }

    private void setupLocalExtra(ATNative nativeLoader) {
        // Example: on a screen 1080 pixels wide where dp2px returns 30 for 10, adWidth is 1080 - 2
        // * 30 = 1020.
        int marginDp = DisplayUtil.dp2px(AppContext.getContext(), 10);
        adWidth = AppContext.getContext().getResources().getDisplayMetrics().widthPixels - marginDp * 2;
        adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        // These size hints are set on the loader as local extras, so they must be in place before
        // makeAdRequest; requestAd calls this method right before it.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", adWidth);
        localParams.put("key_height", adHeight);
        localParams.put("tt_image_height", 0);
        localParams.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeLoader.setLocalExtra(localParams);

    }


    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        Log.i(TAG, "life: show " + loadState.describe());

        // Show reports carry the ad info, so each entry records the source that served the ad.
        ADTJ.onAdShow(requestId, AdReportBuilder.topOnReportMap(entity, adSlot, adBean));

        AdSdkProxy.reportNativeAdShow(adSlot.getAdKey(), entity.getAdsourceId());
        if (activityRef != null) {
            AppCompatActivity activity = activityRef.get();
            if (activity != null) {
                // Preloads the next ad once this one is seen. With isFromReqNext set, requestAd
                // calls reload, which clears activityRef, so the new ad waits for the next showAd
                // instead of being rendered over this one.
                startRequest(activity, true);
            }
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        Log.i(TAG, "life: click " + loadState.describe());
        ADTJ.onAdClick(requestId, AdReportBuilder.topOnReportMap(entity, adSlot, adBean));
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {

    }


    @Override
    public void onNativeAdLoaded() {
        // The flag is cleared before notifying, so a callback that requests again is not turned
        // away as still loading.
        loadState.loading = false;
        notifyCallback(true);
        // Renders only while a target is set; after a preload triggered by onAdImpressed,
        // activityRef is null and the loader simply holds the ad.
        if (activityRef != null && adContainer != null) {

            showAd();
        }

    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        Log.i(TAG, "onNativeAdLoadFail: " + adError.toString());
        // Failure reports carry no ad info, only slot and bean data.
        ADTJ.onAdFail(requestId, AdReportBuilder.topOnReportMap(null, adSlot, adBean));
        loadState.loading = false;
        notifyCallback(false);
        Log.i(TAG, "life: fail " + loadState.describe());
    }

    private void showAd() {
        // A ready ad is rendered right away; otherwise the else branch starts a load, and
        // onNativeAdLoaded comes back here when it finishes.
        if (nativeLoader == null || nativeLoader.checkAdStatus().isReady()) {


            try {
                if (activityRef == null) {
                    return;
                }

                // Skips rendering into an activity that is already closing.
                if (activityRef.get() == null || activityRef.get().isFinishing()) {
                    return;
                }

                ATNativeAdView atNativeAdView = new ATNativeAdView(activityRef.get());
                // The rendered width is the screen width minus a 12-unit dp2px margin on each
                // side, and the view is centred; the request hint in setupLocalExtra uses 10
                // instead.
                int widthPx = activityRef.get().getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(activityRef.get(), 12.0F) * 2;

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPx,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;

                // When this returns null, no view is added and the container is left untouched.
                NativeAd nativeAd = nativeLoader.getNativeAd();

                if (nativeAd != null) {
                    adContainer.addView(atNativeAdView, params);
                    ADTJ.onAdFull(requestId, AdReportBuilder.topOnReportMap(null, adSlot, adBean));
                    // Routes impression and click callbacks for the rendered ad to this object.
                    nativeAd.setNativeEventListener(this);

                    NativeViewBinder nativeViewBinder = new NativeViewBinder(activityRef.get());

                    try {
                        // The close button removes only the ad view from its parent; the container
                        // keeps its tag, so destroyAdView is still needed to destroy the ad.
                        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                            @Override
                            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                                if (view.getParent() != null) {
                                    ViewGroup viewGroup = (ViewGroup) view.getParent();
                                    viewGroup.removeView(view);
                                }
                            }

                        });

                        // Renders with the binder's layout, then registers the binder's click
                        // views so that taps on them count as ad clicks.
                        nativeAd.renderAdView(atNativeAdView, nativeViewBinder);
                        nativeAd.prepare(atNativeAdView, nativeViewBinder.getClickViews(), null);
                        adContainer.setVisibility(View.VISIBLE);
                        adContainer.setTag(nativeAd);
                        // With lockScreenEnabled false, GDT download clicks open
                        // DownloadConfirmDialog with the app info URL and the network's confirm
                        // callback; confirm info from other networks is ignored.
                        if (!GlobalConfig.lockScreenEnabled) {
                            nativeAd.setDownloadConfirmListener(new NativeAd.DownloadConfirmListener() {
                                @Override
                                public void onDownloadConfirm(Context context, ATAdInfo adInfo, View view, ATNetworkConfirmInfo networkInfo) {
                                    if (networkInfo instanceof GDTDownloadFirmInfo) {
                                        GDTDownloadFirmInfo gdtDownloadFirmInfo = (GDTDownloadFirmInfo) networkInfo;
                                        DownloadConfirmDialog downloadConfirmDialog = new DownloadConfirmDialog(context, gdtDownloadFirmInfo.appInfoUrl, gdtDownloadFirmInfo.confirmCallBack);
                                        downloadConfirmDialog.show();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // 广告未就绪且没有在加载时，重新发起请求
            if (!(loadState.loading || nativeLoader.checkAdStatus().isLoading()) && activityRef != null) {
                AppCompatActivity activity = activityRef.get();
                if (activity != null) {
                    startRequest(activity, false);
                }
            }
        }
    }


    @Override
    public void release() {
        // Drops only the activity; the loader, the container and any loaded ad are kept.
        activityRef = null;

    }


    @Override
    public void requestAd(Context context, boolean isFromReqNext, String requestTag, AdRouteCallback callback) {
        // The callback and tag are stored first, so every early exit below can resolve them
        // through notifyCallback.
        super.requestAd(context, isFromReqNext, requestTag, callback);
        if (nativeLoader == null) {
            notifyCallback(false);
            return;
        }


        // The lock makes the loading check and the setting of loadState.loading one step, so two
        // callers cannot both reach makeAdRequest.
        synchronized (this) {
            if (loadState.loading || nativeLoader.checkAdStatus().isLoading()) {
                // Returns without notifying; the callback just stored replaces any earlier one and
                // is resolved when the running load ends.
                return;
            }
            if (isFromReqNext) {
                reload();
            }
            if (nativeLoader == null) {
                notifyCallback(false);
                return;
            }

            if (!nativeLoader.checkAdStatus().isReady()) {
                loadState.loading = true;
                setupLocalExtra(nativeLoader);
                nativeLoader.makeAdRequest();
            } else {
                // An ad that is already ready counts as success without a new request.
                notifyCallback(true);
            }
        }
    }

    /**
     * Destroys the NativeAd that showAd stored in the container's tag, then clears the tag; a
     * container without such a tag is left alone.
     */
    public void destroyAdView(ViewGroup container) {
        if (container != null) {
            if (container.getTag() instanceof NativeAd) {
                ((NativeAd) container.getTag()).destory();
                container.setTag(null);
            }
        }
    }

    /**
     * 销毁容器中的广告；若它是当前的广告容器，则将其从父布局移除并置空
     */
    public void removeAdContainer(ViewGroup container) {
        destroyAdView(container);
        if (adContainer != null && container != null) {
            // Compares by identity, so only the exact container handed over by loadNativeAd is
            // detached and forgotten.
            if (adContainer == container) {

                if (container.getParent() != null) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                adContainer = null;
                Log.i(TAG, "removeAdContainer: set null " + container);
            }
        }
    }

    public void setListener(AdStatusListener listener) {
        eventListener = listener;
    }

    public void loadNativeAd(OutAdParams adSlot, AdListBean adBean, AdLoadListener listener) {
        // beginLoad counts the load and starts the given listener before any other work.
        super.beginLoad(adSlot.getActivity(), listener);
        requestId = UUID.randomUUID().toString();
        this.activityRef = new WeakReference<>(adSlot.getActivity());
        this.adContainer = adSlot.getContainer();
        this.adSlot = adSlot;
        this.adBean = adBean;
        // loadState gets its own UUID, separate from the requestId used in reports.
        loadState.setRequestId(UUID.randomUUID().toString());
        this.adSourceId = adSourceId;
        ADTJ.onAdReq(requestId, AdReportBuilder.topOnReportMap(null, adSlot, adBean));
        // Tries to render at once; if no ad is ready, this starts a request whose result renders
        // into the stored container.
        showAd();
        Log.i(TAG, "life: req " + loadState.describe());
    }

    @Override
    public void onAdReward(AdEventListener eventListener) {

    }

    @Override
    public void onAdEvent(RewardAdListener eventListener) {

    }

    @Override
    public void onAdStatus(AdLoadListener eventListener) {

    }
}
