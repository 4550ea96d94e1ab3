/*
 * Loads and plays a rewarded video for one placement through the auto-load reward video API, and
 * reports each stage of a show to ADTJ under one request id. requestAd preloads the placement when
 * nothing is cached. When the load finishes it may copy the network placement id into GlobalConfig
 * and send a first-ad report, then clears loadState.loading and notifies the route callback.
 * showAd resets the per-show state, registers the listeners and calls showRewardAd. showRewardAd
 * either plays the cached ad or at once signals onLoaded and onFinished. The rewarded flag decides
 * whether closing the ad calls onClose or shows a toast.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.base_api_bean.AdListBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.view.AdEventListener;
import app.ads.view.RewardAdListener;
import app.base.adstatus.AdLoadListener;
import app.base.adstatus.AdRouteCallback;
import app.net.JsonCallback;
import app.net.NetManager;
import app.common.AppContext;
import app.common.MmkvStore;
import app.data.store.LiveDataBus;
import app.config3.GlobalConfig;
import app.ad.proxy.AdSdkProxy;
import app.ui.ToastUtil;
import ad.params.OutAdParams;
import ad.report.AdReportBuilder;

public class MRewardAd extends MAdBase {

    public final String tag = "MRewardAd==";

    /**
     * Gets onLoaded, onReward and onClose. onAdEvent clears it only when given this same instance.
     */
    public RewardAdListener rewardListener;

    /**
     * Set only by the constructor; used for readiness checks and for preloading.
     */
    public String placementId = "";

    public WeakReference<AppCompatActivity> activityRef;

    /**
     * A new UUID on each showAd, shared by every ADTJ report of that show.
     */
    public String requestId = "";

    public OutAdParams adContext;
    public AdListBean adBean;

    /**
     * Set by onReward, read and reset on close, and reset again by showAd.
     */
    public boolean rewarded = false;
    /**
     * Only "in_circle_reward_double" has an effect, read when a load completes.
     */
    public String scene = "";


    public MRewardAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void release() {
        // Drops only the activity reference; the listeners, context and bean stay set.
        activityRef = null;
    }

    @Override
    public void requestAd(Context activity, boolean hasNotify, String s, AdRouteCallback adRouteCallback) {
        super.requestAd(activity, hasNotify, s, adRouteCallback);
        // The lock makes the readiness check and init one step per instance; the load callbacks
        // run later, outside it.
        synchronized (this) {
            if (ATRewardVideoAutoAd.isAdReady(placementId)) {
                // already cached, nothing to preload
                return;
            } else {

                ATRewardVideoAutoAd.init(activity, new String[]{placementId}, new ATRewardVideoAutoLoadListener() {
                    @Override
                    public void onRewardVideoAutoLoaded(String placementId) {

                        // The top cached ad's network placement id, when present, feeds both the
                        // scene copy and reportFirstAd.
                        ATAdStatusInfo atAdStatusInfo = ATRewardVideoAutoAd.checkAdStatus(placementId);
                        if (atAdStatusInfo.getATTopAdInfo() != null && !TextUtils.isEmpty(atAdStatusInfo.getATTopAdInfo().getNetworkPlacementId())) {
                            String networkPlacementId = atAdStatusInfo.getATTopAdInfo().getNetworkPlacementId();
                            if (!TextUtils.isEmpty(scene)) {
                                // Only this scene copies the cached id into
                                // GlobalConfig.circlePlacementId.
                                if (scene.equals("in_circle_reward_double")) {
                                    GlobalConfig.circlePlacementId = networkPlacementId;
                                }
                            }
                            reportFirstAd(networkPlacementId);
                        }
                        // Cleared on both the success and failure paths before the callback is
                        // notified.
                        loadState.loading = false;
                        notifyCallback(true);
                    }

                    @Override
                    public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
                        // Reported with no ad info, under the requestId of the latest showAd.
                        ADTJ.onAdFail(requestId, AdReportBuilder.topOnReportMap(null, adContext, adBean));
                        // On this failure path onLoaded is called only when the caller asked for
                        // notification.
                        if (hasNotify && rewardListener != null) {
                            rewardListener.onLoaded();
                        }
                        loadState.loading = false;
                        notifyCallback(false);
                    }
                });
            }

        }
    }

    private void showRewardAd() {
        // Readiness is checked with the placementId field, but show below uses adBean's placement
        // id.
        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            ADTJ.onAdFull(requestId, AdReportBuilder.topOnReportMap(null, adContext, adBean));

            // Set before every show of a ready ad, whatever the outcome.
            GlobalConfig.forceUpdate = true;
            ATRewardVideoAutoAd.show(adContext.getActivity(), adBean.getPlacementId(), new ATRewardVideoAutoEventListener() {
                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    if (listener != null) {
                        listener.onFinished();
                    }

                    // Without a reward, play-over is sent here; with a reward, onReward already
                    // sent it. So a closed show reports it once per onReward or close.
                    if (!rewarded) {
                        ADTJ.onAdPlayOver(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));
                    }

                    ADTJ.onAdClose(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));
                    // Without a reward the user gets a toast saying the ad was not watched in full
                    // and no reward is given.
                    if (rewardListener != null && rewarded) {
                        rewardListener.onClose();
                    } else {
                        if (adContext.getActivity() != null) {
                            ToastUtil.showToast(adContext.getActivity(), "未观看完整广告，暂无奖励哦");
                        }
                    }
                    // Reset so the next show starts unrewarded, even if showAd is not called in
                    // between.
                    rewarded = false;
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    // Stores the playing ad's network placement id in
                    // GlobalConfig.rewardPlacementId for code elsewhere.
                    AdSdkProxy.reportRewardVideoShow(adContext.getAdKey(), atAdInfo.getAdsourceId());
                    GlobalConfig.rewardPlacementId = atAdInfo.getNetworkPlacementId();
                    ADTJ.onAdShow(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    // A play failure is reported under the same AD_REQUEST_FAILED event as a load
                    // failure.
                    ADTJ.onAdFail(requestId, AdReportBuilder.topOnReportMap(null, adContext, adBean));

                    if (rewardListener != null) {
                        rewardListener.onLoaded();
                    }
                    if (listener != null) {
                        listener.onFinished();

                    }
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    rewarded = true;
                    Log.e(tag, "================================onReward");
                    ADTJ.onAdPlayOver(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));
                    if (rewardListener != null) {
                        rewardListener.onReward();
                    }

                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    ADTJ.onAdClick(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adContext, adBean));
                }
            });
        } else {
            // No ad was ready: only the request event from showAd was sent, and both listeners are
            // told to stop at once.
            if (rewardListener != null) {
                rewardListener.onLoaded();
            }
            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    @Override
    public void onAdStatus(AdLoadListener iAdLoadListener) {
        // Unregisters only when the very instance held is passed; any other value is a no-op.
        if (this.listener != null && iAdLoadListener != null && this.listener == iAdLoadListener) {
            this.listener = null;
        }
    }

    @Override
    public void onAdEvent(RewardAdListener l) {
        if (rewardListener != null && l != null && rewardListener == l) {
            rewardListener = null;
        }
    }

    @Override
    public void onAdReward(AdEventListener l) {

    }

    /**
     * It must be set before the preload completes for the circle placement copy to happen.
     */
    public void setScene(String sence) {
        this.scene = sence;
    }

    /**
     * Runs only while GlobalConfig.circleEnabled is true. A server result turns it off and posts 1
     * on "upload_reward_ad". A failure leaves it on, so the next load reports again.
     */
    private void reportFirstAd(String adKey) {

        if (!GlobalConfig.circleEnabled) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", MmkvStore.getUserId());
        hashMap.put("ad_id", adKey);
        NetManager.getInstance().postReport(AppContext.getContext(), "user/first/ad", hashMap, new JsonCallback() {
            @Override
            public void onFailure(int resultCode, Throwable throwable) {

            }

            @Override
            public void onResult(JSONObject json) {
                GlobalConfig.circleEnabled = false;
                LiveDataBus.getInstance().getLiveData("upload_reward_ad", int.class).postValue(1);
            }
        });
    }

    public void showAd(OutAdParams context, AdListBean bean, RewardAdListener listener, AdLoadListener listener2) {
        // requestId tags the ADTJ reports; loadState gets a separate UUID below.
        requestId = UUID.randomUUID().toString();
        rewarded = false;
        adContext = context;
        adBean = bean;
        AppCompatActivity activity = context.getActivity();
        // With a null or finishing activity, nothing is registered and no callback fires, yet the
        // request id, flag, context and bean above are already replaced.
        if (activity != null && !activity.isFinishing()) {
            // beginLoad runs before the listeners are registered and before the request is
            // reported.
            super.beginLoad(activity, listener2);
            activityRef = new WeakReference<>(activity);
            rewardListener = listener;
            loadState.setRequestId("" + UUID.randomUUID());
            ADTJ.onAdReq(requestId, AdReportBuilder.topOnReportMap(null, context, bean));
            showRewardAd();
        }
    }
}
