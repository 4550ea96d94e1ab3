package com.valmelor.android.wifimaster.outlive.scope;

import androidx.lifecycle.LifecycleObserver;

import ad.params.OutAdParams;
import app.ads.scope.callback.AdScopeListener;

/**
 * Shows the ad configured for a scene key on a page, and reports the outcome to the listener. A
 * scope observes the lifecycle of the page it is attached to.
 */
public interface AdScope extends LifecycleObserver {
    void loadAd(OutAdParams params, AdScopeListener listener);
}
