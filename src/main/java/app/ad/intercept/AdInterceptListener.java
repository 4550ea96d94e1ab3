/*
 * Callbacks through which an AdInterceptHandle reports start, load, visibility, close and its
 * result.
 */
package app.ad.intercept;

import com.valmelor.android.ad_api.adbase.MAdBase;

public interface AdInterceptListener {

    void onResult(boolean needHandleNext);

    void onClose();

    void onAdLoaded(MAdBase mAdBase);

    void onShowChanged(boolean showing);

    void onStart();
}
