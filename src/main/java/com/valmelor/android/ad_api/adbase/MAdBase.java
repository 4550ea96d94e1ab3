/*
 * Shared state for the ad wrappers: a one-shot route callback with its tag, a load state, and the
 * load listener and counter set by beginLoad. Subclasses override requestAd, call this version
 * first, and resolve the stored callback through notifyCallback.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import app.ads.view.AdEventListener;
import app.ads.view.RewardAdListener;
import app.base.adstatus.AdRouteCallback;
import app.base.adstatus.AdLoadListener;
import app.core.base.ads.listener.AdLoadState;

public abstract class MAdBase implements LifecycleObserver {


    public final String TAG = "MAdBase";
    public int loadCount = 0;
    public AdRouteCallback callback;
    public String requestTag;
    public AdLoadState loadState = new AdLoadState();

    public int state = 0;

    public AdLoadListener listener;

    public void clearCallback() {
        callback = null;
    }

    public void reload() {
        release();
    }

    /**
     * Calls the callback at most once and then drops it, so later results of the same request
     * report to no one.
     */
    public void notifyCallback(boolean isSuccess) {
        if (callback != null) {
            callback.onResult(isSuccess, requestTag);
            callback = null;
        }
    }

    /**
     * Internal requests pass an empty tag and no callback, so their results notify nobody.
     */
    public void startRequest(Context context, boolean isFromReqNext) {
        requestAd(context, isFromReqNext, "", null);
    }


    public void requestAd(Context context, boolean isFromReqNext, String requestTag, AdRouteCallback callback) {
        this.callback = callback;
        this.requestTag = requestTag;
    }

    public void beginLoad(AppCompatActivity lifecycle, AdLoadListener loadListener) {
        // Counts each load started through beginLoad.
        loadCount++;
        this.listener = loadListener;
        if (loadListener != null) {
            loadListener.start();

        }

    }


    public abstract void release();


    public abstract void onAdReward(AdEventListener eventListener);


    public abstract void onAdEvent(RewardAdListener eventListener);


    public abstract void onAdStatus(AdLoadListener eventListener);

}
