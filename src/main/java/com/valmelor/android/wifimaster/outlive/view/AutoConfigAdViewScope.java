package com.valmelor.android.wifimaster.outlive.view;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valmelor.android.ad_api.adbase.MATBanner;
import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.base_api_bean.PlacementBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;

import ad.params.OutAdParams;
import app.ad.intercept.AdInterceptHandle;
import app.ad.intercept.AdInterceptListener;
import app.ad.intercept.AdInterceptorManager;
import app.ads.scope.callback.AdScopeListener;
import app.ads.view.AdViewCache;

/**
 * The scope that takes its ads from the ad config: the placement saved for the scene key
 * (AdViewCache) gives the list of ads, which an AdInterceptHandle works through in order. An ad
 * that fails hands over to the next one; the listener hears onAdFinish(shown, success) once, when
 * an ad went through, when the one shown ended without success (a reward video closed early), or
 * when no ad is left (shown and success both false). On the page's destroy the scope detaches.
 */
public class AutoConfigAdViewScope implements AdScope, LifecycleEventObserver {

    public OutAdParams params;
    public AdScopeListener listener;
    public AdInterceptHandle handle;
    public MAdBase currentAd;
    public boolean shown;
    public boolean finished;

    public final AdInterceptListener interceptListener = new AdInterceptListener() {
        @Override
        public void onResult(boolean success) {
            if (finished) {
                return;
            }
            if (success) {
                finish(true, true);
            } else if (shown) {
                finish(true, false);
            } else {
                handleNext();
            }
        }

        @Override
        public void onClose() {
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onAdLoaded(MAdBase mAdBase) {
            currentAd = mAdBase;
            // Banner and native ads go straight into the container and end no flow of their own.
            if (mAdBase instanceof MATBanner || mAdBase instanceof MATNative) {
                finish(true, true);
            }
        }

        @Override
        public void onShowChanged(boolean showing) {
            if (showing && !shown) {
                shown = true;
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        }

        @Override
        public void onStart() {
        }
    };

    @Override
    public void loadAd(OutAdParams params, AdScopeListener listener) {
        this.params = params;
        this.listener = listener;
        this.shown = false;
        this.finished = false;
        String adKey = params != null ? params.getAdKey() : null;
        if (TextUtils.isEmpty(adKey) || params.getActivity() == null) {
            finish(false, false);
            return;
        }
        PlacementBean placement = AdViewCache.getInstance().getPlacement(adKey);
        if (placement == null || !placement.enable) {
            finish(false, false);
            return;
        }
        handle = AdInterceptHandle.createHandle(params);
        if (handle == null || !handle.hasAds()) {
            finish(false, false);
            return;
        }
        handle.setListener(interceptListener);
        handleNext();
    }

    /**
     * Starts the handle's next ad; with none left the scope ends without an ad.
     */
    private void handleNext() {
        if (finished || handle == null) {
            return;
        }
        AdListBean adBean = handle.nextAd();
        if (adBean == null) {
            finish(false, false);
            return;
        }
        handle.handleAd(handle, params, adBean);
    }

    private void finish(boolean shown, boolean success) {
        if (finished) {
            return;
        }
        finished = true;
        if (listener != null) {
            listener.onAdFinish(shown, success);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        if (handle != null) {
            handle.removeListener(interceptListener);
            String adKey = params != null ? params.getAdKey() : null;
            if (!TextUtils.isEmpty(adKey) && AdInterceptorManager.getInstance().handles.get(adKey) == handle) {
                AdInterceptorManager.getInstance().removeAndDestroyHandle(adKey);
            }
            handle = null;
        }
        listener = null;
        currentAd = null;
        params = null;
    }
}
