/*
 * Wraps an AnyThink ATSplashAd for one placement and shows it in a container of the given
 * activity. loadSplash stores the activity, the container, the splash listener and an optional
 * timeout listener, then calls showAd. showAd either schedules SplashShowTask to show a ready ad
 * or starts a load through requestAd, and onAdLoaded later returns to showAd. A load failure, a
 * timeout or a dismissal ends the splash through the SplashListener's onAdFinish. After a
 * dismissal, a request with isFromReqNext clears the stored activity and container, so the next ad
 * is preloaded but not shown.
 */
package com.valmelor.android.ad_api.adbase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.base_api_bean.AdListBean;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.view.AdEventListener;
import app.ads.view.RewardAdListener;
import app.base.adstatus.AdLoadListener;
import app.core.base.ads.listener.AdLoadState;
import app.core.base.ads.listener.SplashListener;
import app.base.adstatus.AdRouteCallback;
import app.common.AppContext;
import app.common.ThreadUtil;
import app.config3.GlobalConfig;
import ad.report.AdReportBuilder;
import ad.params.OutAdParams;
import app.ad.proxy.AdSdkProxy;

/**
 * 开屏广告的加载与展示
 */
public class MCustomATSplashAd extends MAdBase implements
        LifecycleObserver, ATSplashAdListener {

    public static final String TAG2 = "MCustomATSplashAd";
    public final String placementId;
    public SplashListener listener2;
    public final ATSplashAd splashAd;
    /**
     * Splash load state lives here, apart from the inherited loadState; requestAd, the load
     * callbacks and reload all use this one.
     */
    public AdLoadState loadState2 = new AdLoadState();

    public AppCompatActivity activity;
    public ViewGroup adContainer;
    public String requestId = "";
    public String extraId;
    public AdListBean adBean;
    public OutAdParams adSlot;
    /**
     * One reusable task per ad, so a pending show can be removed and pointed at a new target.
     */
    public SplashShowTask showTask = new SplashShowTask();

    public MCustomATSplashAd(String placementId) {
        Log.i(TAG2, "MCustomATSplashAd() called with: placementId = [" + placementId + "]");
        this.placementId = placementId;
        splashAd = new ATSplashAd(AppContext.getContext(), placementId, this);
        Map<String, Object> localParams = new HashMap<>();

        // Asks for click confirmation exactly when lockScreenEnabled is false.
        localParams.put(
                "ad_click_confirm_status",
                !GlobalConfig.lockScreenEnabled);

        splashAd.setLocalExtra(localParams);
    }

    @Override
    public void reload() {
        // Clearing the target makes the next onAdLoaded skip showAd, so the loaded ad stays
        // cached.
        activity = null;
        adContainer = null;
        loadState2.reset();
    }

    @Override
    public void requestAd(Context context, boolean isFromReqNext, String requestTag, AdRouteCallback callback) {
        super.requestAd(context, isFromReqNext, requestTag, callback);
        Log.i(TAG, "mRequestAd: isFromReqNext = " + isFromReqNext);
        if (splashAd == null) {
            notifyCallback(false);
            return;
        }
        // Returns without notifying; the callback just stored is resolved when the running load
        // ends.
        if (loadState2.loading || splashAd.checkAdStatus().isLoading()) {
            Log.i(TAG, "mRequestAd: is loading, so return " + loadState2.loading);
            return;
        }
        if (isFromReqNext) {
            reload();
        }

        if (splashAd == null) {
            notifyCallback(false);
            return;
        }

        // A ready ad succeeds at once; otherwise loading is marked before loadAd, so a second call
        // returns early.
        if (!splashAd.isAdReady()) {
            loadState2.loading = true;
            splashAd.loadAd();
        } else {
            notifyCallback(true);
        }
    }

    private void showAd(final AppCompatActivity activity, ViewGroup viewGroups) {
        if (splashAd != null && activity != null && viewGroups != null) {
            Log.i(TAG, "showAd: " + loadState2.toString());
            if (splashAd.isAdReady()) {
                // A ready ad ends the wait, so the timeout listener is cancelled before the show.
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                ADTJ.onAdFull(requestId, AdReportBuilder.topOnReportMap(null, adSlot, adBean));

                if (activity.isFinishing()) {
                    if (timeoutTimer != null)
                        timeoutTimer.cancel();
                } else {
                    try {
                        // Removing the queued task before updating and reposting it after 10 ms
                        // leaves a single pending show, aimed at the latest activity and
                        // container.
                        ThreadUtil.removeCallback(showTask);
                        showTask.update(activity, viewGroups, splashAd);
                        ThreadUtil.postDelayed(showTask, 10);
                        viewGroups.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            } else {
                // Not ready: start a load; onAdLoaded calls showAd again while the activity and
                // container are still set.
                startRequest(activity, false);
            }
        } else {
            // With no ad, activity or container, the timeout is stopped and nothing is shown.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
        }

    }


    /**
     * Clears listener2 only when the given listener is the very one stored, so an old caller
     * cannot remove a newer listener.
     */
    public void removeListener(SplashListener listener) {
        if (listener2 != null) {
            if (listener != null) {
                if (listener2 == listener)
                    listener2 = null;
            }
        }
    }

    /**
     * Taken from the first extra argument of loadSplash and started there; it is cancelled once a
     * show begins or cannot take place.
     */
    public AdLoadListener timeoutTimer;

    public void loadSplash(OutAdParams adSlot, AdListBean adBean, SplashListener splashListener, AdLoadListener... timerTask) {
        this.requestId = UUID.randomUUID().toString();
        this.adSlot = adSlot;
        this.adBean = adBean;
        // Both soft references are read at once, so the activity and adContainer end up held by
        // ordinary fields.
        SoftReference<ViewGroup> soft = new SoftReference<>(adSlot.getContainer());

        SoftReference<AppCompatActivity> activitySoftReference = new SoftReference<>(adSlot.getActivity());
        this.listener2 = splashListener;
        this.activity = activitySoftReference.get();
        this.adContainer = soft.get();
        activitySoftReference.get().getLifecycle().addObserver(this);
        // Only the first timer argument is used; any others are ignored.
        if (timerTask != null && timerTask.length > 0) {
            timeoutTimer = timerTask[0];
            timeoutTimer.start();
        }
        // loadState2 gets its own UUID, separate from the requestId used in reports.
        loadState2.setRequestId((UUID.randomUUID() + ""));
        Log.i(TAG, "adlife  request " + loadState2.describe());
        ADTJ.onAdReq(requestId, AdReportBuilder.topOnReportMap(null, adSlot, adBean));
        showAd(activitySoftReference.get(), soft.get());
    }

    @Override
    public void onAdLoaded(boolean b) {
        Log.i(TAG, "onAdLoaded() called with: b = [" + b + "]");
        loadState2.loading = false;
        notifyCallback(true);
        // Shows only while a target is set; a preload after dismissal leaves both fields null, so
        // the ad stays cached.
        if (this.activity != null && this.adContainer != null) {
            showAd(this.activity, this.adContainer);
        }
    }

    @Override
    public void onAdLoadTimeout() {
        loadState2.loading = false;
        // A timeout fails the pending callback and tells the splash listener that it has finished.
        notifyCallback(false);
        if (listener2 != null) {
            listener2.onAdFinish();
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        loadState2.loading = false;
        notifyCallback(false);
        Log.i(TAG, "adlife onNoAdError: " + adError.toString() + " : " + loadState2.describe());
        // Failure reports carry no ad info, only slot and bean data.
        ADTJ.onAdFail(requestId, AdReportBuilder.topOnReportMap(null, adSlot, adBean));
        if (listener2 != null) {
            listener2.onAdFinish();
        }
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        Log.i(TAG, "adlife  show " + loadState2.describe());
        ADTJ.onAdShow(requestId, AdReportBuilder.topOnReportMap(entity, adSlot, adBean));

        AdSdkProxy.reportSplashShow(adSlot.getAdKey(), entity.getAdsourceId());
        AdSdkProxy.onEvent("splash_ad");
        if (listener2 != null) {
            listener2.onAdShow();


        }

    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        Log.i(TAG, "adlife  click " + loadState2.describe());
        ADTJ.onAdClick(requestId, AdReportBuilder.topOnReportMap(entity, adSlot, adBean));
    }

    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
        Log.i(TAG, "adlife  close " + loadState2.describe());
        ADTJ.onAdClose(requestId, AdReportBuilder.topOnReportMap(adInfo, adSlot, adBean));

        if (listener2 != null) {

            listener2.onAdFinish();
        }
        if (adContainer != null) {
            // Clears the finished splash from the container.
            adContainer.removeAllViews();
        }

        // Preloads the next splash. isFromReqNext makes requestAd call reload, which clears the
        // activity and adContainer; requestAd here never reads the context, so even a null
        // activity does not change the request.
        startRequest(activity, true);
    }

    /**
     * Nothing to release; this class overrides reload directly, so reload never reaches this
     * method.
     */
    @Override
    public void release() {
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

    /**
     * Static, so a queued task holds no reference to the outer ad object; it keeps the activity
     * and container only through weak references.
     */
    public static class SplashShowTask implements Runnable {

        public WeakReference<Activity> activityRef;
        public WeakReference<ViewGroup> containerRef;
        public ATSplashAd splashAd;

        @Override
        public void run() {
            // Checked when the task runs, because the activity may finish or the container be
            // collected during the 10 ms delay.
            if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
                if (containerRef != null && containerRef.get() != null) {
                    if (splashAd != null) {
                        splashAd.show(activityRef.get(), containerRef.get());
                    }

                }
            }

        }

        public void update(Activity activity, ViewGroup container, ATSplashAd splashAd) {
            activityRef = new WeakReference<>(activity);
            containerRef = new WeakReference<>(container);
            this.splashAd = splashAd;
        }
    }
}
