/*
 * Wraps one interstitial ad for a placement. requestAd preloads it, and loadAd stores the
 * activity, report context and listeners for a show request. showIfReady then either posts a
 * delayed show or starts another request. The object is its own ad listener: a successful load
 * calls showIfReady again while an activity reference is held, and a close calls startRequest on
 * the still-live activity. Each stage is reported to ADTJ under the id made by the latest loadAd.
 * The inherited loadState.loading flag blocks overlapping loads, and the load callbacks clear it.
 */
package com.valmelor.android.ad_api.adbase;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.base_api_bean.AdListBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.view.AdEventListener;
import app.ads.view.RewardAdListener;
import app.base.outlive.AdTimeStore;
import app.common.ThreadUtil;
import app.common.AppContext;
import app.base.adstatus.AdLoadListener;
import app.base.adstatus.AdRouteCallback;
import ad.params.OutAdParams;
import ad.report.AdReportBuilder;
import app.ad.proxy.AdSdkProxy;

public class MATInterstitial extends MAdBase implements ATInterstitialListener {
    public String requestId = "";
    public final ATInterstitial interstitialAd;
    public final String placementId;
    public final String adType;
    /**
     * Weak so this object does not keep the activity alive; after release nulls it,
     * onInterstitialAdLoaded no longer tries to show.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public AdEventListener closeListener;
    public AdListBean adBean;
    public OutAdParams adContext;
    /**
     * One reusable Runnable: showIfReady removes it through ThreadUtil.removeCallback before
     * updating and re-posting it.
     */
    public ShowTask showTask = new ShowTask();

    public MATInterstitial(String placementId, String adType) {
        super();
        this.placementId = placementId;
        this.adType = adType;

        // Built once on the application context; the activity is supplied only when the ad is
        // shown.
        interstitialAd = new ATInterstitial(AppContext.getContext(), placementId);
        interstitialAd.setAdListener(this);
    }



    /**
     * Three outcomes: with no live activity, the load listener finishes; with a ready ad, fill is
     * reported and a show is posted, or the listener finishes if the activity is finishing;
     * otherwise startRequest runs with false.
     */
    private void showIfReady() {
        if (interstitialAd != null && activityRef != null && activityRef.get() != null) {
            interstitialAd.isAdReady();
            if (interstitialAd.isAdReady()) {
                ADTJ.onAdFull(requestId, AdReportBuilder.topOnReportMap(null, adContext, adBean));
                // A finishing activity cannot show the ad, so the load listener is told it is done
                // instead.
                if (activityRef.get().isFinishing()) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                    return;
                }
                try {
                    ThreadUtil.removeCallback(showTask);
                    showTask.update(interstitialAd, activityRef);
                    // The show runs 10 ms later, and the task re-checks the activity when it runs
                    // because the activity may finish in between.
                    ThreadUtil.postDelayed(showTask, 10L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (activityRef != null) {
                    AppCompatActivity curAct = activityRef.get();
                    if (curAct != null) {
                        startRequest(curAct, false);
                    }
                }
            }
        } else {
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    @Override
    public void release() {
        activityRef = null;
    }

    @Override
    public void requestAd(Context context, boolean show, String key, AdRouteCallback callback) {
        super.requestAd(context, show, key, callback);
        if (interstitialAd == null) {
            notifyCallback(false);
            return;
        }
        synchronized (this) {
            // Two guards against duplicate loads, the inherited flag and the ad's own status;
            // either returns without calling notifyCallback.
            if (loadState.loading) {
                return;
            }
            if (interstitialAd.checkAdStatus().isLoading()) {
                return;
            }
            if (show) {
                this.reload();
            }
            if (interstitialAd == null) {
                notifyCallback(false);
            }
            // Only an unready ad is loaded; a ready one reports success at once.
            if ((!interstitialAd.isAdReady())) {
                Map<String, Object> map = new HashMap<>();
                map.put("key_width", 0);   //在屏幕上显示的宽度
                map.put("key_height", 0);//在屏幕上显示的高度
                interstitialAd.setLocalExtra(map);
                // Set before load so a requestAd during loading returns early;
                // onInterstitialAdLoaded, onInterstitialAdLoadFail or the auto-load callbacks
                // clear it.
                loadState.loading = true;
                interstitialAd.load(context);
                // Auto-load is initialised for this placement on every unready request, and its
                // callbacks only clear the loading flag.
                ATInterstitialAutoAd.init(context, new String[]{placementId}, new ATInterstitialAutoLoadListener() {
                    @Override
                    public void onInterstitialAutoLoaded(String s) {
                        loadState.loading = false;
                    }

                    @Override
                    public void onInterstitialAutoLoadFail(String s, AdError adError) {
                        loadState.loading = false;
                    }
                });
            } else {
                notifyCallback(true);
            }
        }
    }

    @Override
    public void onAdReward(AdEventListener listener) {
        // Clears closeListener only when the same instance is passed, so an older caller cannot
        // detach a newer listener.
        if (closeListener != null && listener != null && closeListener == listener) {
            closeListener = null;
        }
    }

    @Override
    public void onAdEvent(RewardAdListener listener) {
    }

    @Override
    public void onAdStatus(AdLoadListener loadListener) {
        // The same identity rule applies to the load listener.
        if (this.listener != null && loadListener != null && this.listener == loadListener) {
            this.listener = null;
        }
    }

    public void loadAd(OutAdParams adParams, AdListBean adListBean, AdEventListener closeListener, AdLoadListener loadListener) {
        // adParams is dereferenced at once, so it must not be null.
        super.beginLoad(adParams.getActivity(), loadListener);
        requestId = UUID.randomUUID().toString();
        adContext = adParams;
        adBean = adListBean;
        activityRef = new WeakReference<>(adParams.getActivity());
        this.closeListener = closeListener;
        ADTJ.onAdReq(requestId, AdReportBuilder.topOnReportMap(null, adParams, adListBean));
        // If the ad is not ready, showIfReady calls startRequest; when the load completes,
        // onInterstitialAdLoaded calls showIfReady again because activityRef is now set.
        showIfReady();
    }

    @Override
    public void onInterstitialAdLoaded() {
        interstitialAd.checkAdStatus().isReady();
        // The flag is cleared before notifying, so a callback that calls requestAd is not rejected
        // as still loading.
        loadState.loading = false;
        notifyCallback(true);
        if (activityRef != null) {
            showIfReady();
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        ADTJ.onAdFail(requestId, AdReportBuilder.topOnReportMap(null, adContext, adBean));
        loadState.loading = false;
        notifyCallback(false);
        // On failure both waiting parties are released: closeListener gets onLoaded and the load
        // listener gets onFinish.
        if (closeListener != null) {
            closeListener.onLoaded();
        }
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        ADTJ.onAdClick(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));

    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        atAdInfo.getShowId();
        if (closeListener != null) {
            closeListener.onAdShow();
        }
        ADTJ.onAdShow(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));
        // The show time is stored for every type. Only adType "full_video" or "inter" (ignoring
        // case) is also sent to AdSdkProxy; full_video passes the key converted to a String.
        // adContext is read here, so loadAd must have run before a show.
        AdTimeStore.INSTANCE.saveLastAdTime();
        if ("full_video".equalsIgnoreCase(adType)) {
            AdSdkProxy.reportFullVideoShow(adContext.getAdKey() + "", atAdInfo.getAdsourceId());
        }
        if ("inter".equalsIgnoreCase(adType)) {
            AdSdkProxy.reportInterAdShow(adContext.getAdKey(), atAdInfo.getAdsourceId());
        }
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        if (closeListener != null) {
            closeListener.onClose();
        }
        // After a close, startRequest runs with true on the same activity if it still exists; a
        // collected activity skips it.
        if (activityRef != null) {
            Activity activity=activityRef.get();
            if (activity!=null){
                startRequest(activity, true);
            }
        }
        ADTJ.onAdClose(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }

    /**
     * Holds the ad and activity for one pending show; update resets both before each post, and run
     * shows only if the activity exists and is not finishing.
     */
    public static class ShowTask implements Runnable {

        public ATInterstitial interstitialAd;
        public WeakReference<AppCompatActivity> activityRef;

        @Override
        public void run() {
            if (interstitialAd != null && activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
                interstitialAd.show(activityRef.get());
            }
        }

        public void update(ATInterstitial interstitialAd, WeakReference<AppCompatActivity> activityRef) {
            this.interstitialAd = interstitialAd;
            this.activityRef = activityRef;
        }
    }
}
