/*
 * Builds an MAdBase from a placement's parameters and one ad list entry by passing each ad kind to
 * the matching AdViewHelper method. Splash, reward video and interstitial builders also take
 * callback objects, which AdInterceptHandle supplies as its AdInterceptTask so it hears the ad's
 * events. Banner and native builders take no callback.
 */
package app.ad.factory;

import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;

import ad.params.OutAdParams;
import app.ads.view.AdEventListener;
import app.ads.view.AdViewHelper;
import app.base.adstatus.AdLoadListener;
import app.ads.task.AdInterceptTask;

public class AdFactory {



    public static final String DEFAULT_AD_KEY = "ad_default";

    public static MAdBase createSplash(OutAdParams outAdParams, AdListBean adBean,
                                       AdInterceptTask task) {
        return AdViewHelper.addSplashView(outAdParams, adBean, task);
    }

    public static MAdBase createRewardVideo(OutAdParams outAdParams, AdListBean adBean,
                                            AdInterceptTask task) {
        // The same task is passed as two separate callback arguments, so one object receives both
        // kinds of events addRewardView reports.
        return AdViewHelper.addRewardView(outAdParams, adBean, task, task);
    }

    public static MAdBase createBanner(OutAdParams outAdParams, AdListBean adbean) {
        return AdViewHelper.addBannerView(outAdParams, adbean);
    }

    public static MAdBase createNative(OutAdParams outAdParams, AdListBean adbean) {
        return AdViewHelper.addNativeView(outAdParams, adbean);
    }

    public static MAdBase createInterstitial(OutAdParams outAdParams, AdListBean adBean,
                                             AdEventListener adStatsListener, AdLoadListener adLoadListener,
                                             String adKey) {
        // The caller chooses the last argument; AdInterceptHandle passes the entry's type string
        // here.
        return AdViewHelper.addInterstitialView(outAdParams, adBean, adStatsListener, adLoadListener,
                adKey);
    }
}
