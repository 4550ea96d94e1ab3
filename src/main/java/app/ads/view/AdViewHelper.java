/*
 * Turns a placement's ad entry (AdListBean) into a live ad object taken from AdViewCache. The
 * add*View methods empty the caller's container where one is used, fetch or create the cached ad
 * for the entry's placement id, and hand it the params and listeners to load or show.
 * showAdWithListener reads the cached placement config and preloads by ad type.
 * initViewByPlacementId does the same from a given entry and then calls requestAd with a route
 * callback.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ad.params.OutAdParams;
import app.base.adstatus.AdLoadListener;
import app.base.adstatus.AdRouteCallback;
import app.base.adstatus.AdStatusListener;
import app.base.adstatus.SplashAdListener;

import com.valmelor.android.ad_api.adbase.MATBanner;
import com.valmelor.android.ad_api.adbase.MATInterstitial;
import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.ad_api.adbase.MCustomATSplashAd;
import com.valmelor.android.ad_api.adbase.MRewardAd;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.base_api_bean.PlacementBean;

import java.lang.ref.SoftReference;
import java.util.List;

public class AdViewHelper {
    public static final String TAG = "b";

    public static MATNative addNativeView(OutAdParams adParams, AdListBean adListBean) {
        ViewGroup container = adParams.getContainer();
        String placementId = adListBean.getPlacementId();
        // The container is emptied before loading, so any earlier ad view in it is removed even
        // when the method then returns null.
        container.removeAllViews();
        MATNative mATNative = AdViewCache.getInstance().getOrCreateNative(placementId);
        if (mATNative == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            mATNative = new MATNative(placementId);
            AdViewCache.getInstance().putNative(placementId, mATNative);
        }
        // The listener argument is null, so this native ad's load events are not reported back
        // through here.
        mATNative.loadNativeAd(adParams, adListBean, null);
        return mATNative;
    }

    public static MATBanner addBannerView(OutAdParams adParams, AdListBean adListBean) {
        ViewGroup container = adParams.getContainer();
        String placementId = adListBean.getPlacementId();
        container.removeAllViews();
        SoftReference<ViewGroup> containerRef = new SoftReference<>(container);
        SoftReference<Activity> activityRef = new SoftReference<>(adParams.getActivity());
        // Only a banner already cached, for example by initBannerView, is reused; a banner created
        // below is not stored in the cache.
        MATBanner mATBanner = AdViewCache.getInstance().getBanner(placementId);
        if (mATBanner == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            mATBanner = new MATBanner(placementId);
        }
        // The activity is cast to AppCompatActivity, so callers must pass one or the cast throws
        // ClassCastException.
        mATBanner.loadBanner((AppCompatActivity) activityRef.get(), containerRef
                .get(), adParams, adListBean, null);
        return mATBanner;
    }

    public static MATInterstitial addInterstitialView(OutAdParams adParams, AdListBean adListBean,
                                                      AdEventListener adEventListener, AdLoadListener adLoadListener, String adType) {
        String placementId = adListBean.getPlacementId();
        // This call also starts a request on the interstitial before loadAd runs, because
        // getOrCreateInterstitial requests on every call.
        MATInterstitial appAdTypeGroup = AdViewCache.getInstance().getOrCreateInterstitial(adParams.getActivity(), placementId, adType, null);
        if (appAdTypeGroup == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            appAdTypeGroup = new MATInterstitial(placementId, adType);
            AdViewCache.getInstance().putInterstitial(placementId, appAdTypeGroup);
        }
        appAdTypeGroup.loadAd(adParams, adListBean, adEventListener, adLoadListener);
        return appAdTypeGroup;
    }

    public static MRewardAd addRewardView(OutAdParams adParams, AdListBean adListBean,
                                                          RewardAdListener adEventListener,
                                                          AdLoadListener adLoadListener) {
        String placementId = adListBean.getPlacementId();
        MRewardAd tGidAdBase = AdViewCache.getInstance().getOrCreateReward(placementId);
        if (tGidAdBase == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            tGidAdBase = new MRewardAd(placementId);
            AdViewCache.getInstance().putReward(placementId, tGidAdBase);
        }
        // Reward ads go straight to showAd with both listeners, while native and banner ads are
        // only loaded here.
        tGidAdBase.showAd(adParams, adListBean, adEventListener, adLoadListener);
        return tGidAdBase;
    }

    public static MCustomATSplashAd addSplashView(OutAdParams adParams, AdListBean adListBean, SplashAdListener adLoadListener) {
        ViewGroup container = adParams.getContainer();
        container.removeAllViews();
        // getOrCreateSplash returns null only for an empty id. The fallback getSplashAd has no
        // such check and creates one, so splashAd is non-null when loadSplash is called.
        MCustomATSplashAd splashAd = AdViewCache.getInstance().getOrCreateSplash(adListBean.getPlacementId());
        if (splashAd == null) {
            splashAd = AdViewCache.getInstance().getSplashAd(adListBean.getPlacementId());
        }
        // The same SplashAdListener is passed for both listener parameters of loadSplash.
        splashAd.loadSplash(adParams, adListBean, adLoadListener, adLoadListener);
        return splashAd;
    }

    /**
     * Preloads the placement's ad with no status listener.
     */
    public static void showAd(Activity mActivity, String placementId) {
        showAdWithListener(mActivity, placementId, null);
    }

    public static void showAdWithListener(Activity mActivity, String placementId, AdStatusListener adLoadListener) {
        // getPlacement never returns null; an unknown id gets an empty PlacementBean, and only its
        // enable flag and ad list decide whether anything loads.
        PlacementBean placement = AdViewCache.getInstance().getPlacement(placementId);
        if (placement != null && placement.enable) {
            List<AdListBean> adListBeans = placement.adListBeans;
            if (adListBeans != null && adListBeans.size() >= 1) {
                // Only the first entry in the list is used; for example, a list holding a splash
                // entry and then a native entry preloads only the splash.
                AdListBean adListBean = adListBeans.get(0);
                if (adListBean != null) {
                    String adType = adListBean.getType();
                    if (TextUtils.isEmpty(adType)) {
                        return;
                    }
                    switch (adType) {
                        case "native":
                            AdViewCache.getInstance().initNativeView(mActivity, adListBean.getPlacementId(), adLoadListener);
                            break;
                        case "inter_full":
                        case "full_video":
                            AdViewCache.getInstance().initInterstitialView(mActivity, adListBean.getPlacementId(), adType, adLoadListener);
                            break;
                        // Plain interstitials go through getOrCreateInterstitial, which also
                        // starts a request, so apart from the unused return value this acts like
                        // the case above.
                        case "inter":
                            AdViewCache.getInstance().getOrCreateInterstitial(mActivity, adListBean.getPlacementId(), adType, adLoadListener);
                            break;
                        case "reword_video":
                            // The outer placementId is passed as the scene name, and the entry's
                            // own placement id as the placement.
                            AdViewCache.getInstance().initRewardView(mActivity, placementId, adListBean.getPlacementId());
                            break;
                        case "splash":
                            AdViewCache.getInstance().initSplashView(mActivity, adListBean.getPlacementId(), adLoadListener);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Fetches or creates the cached ad object for the entry's type and, if there is one, starts
     * requestAd with the given placeId and route callback. It returns null for a null context, an
     * empty entry placement id or an unrecognised type.
     */
    public static MAdBase initViewByPlacementId(Context context, AdListBean adListBean, String placeId,
                                                 AdRouteCallback mAdLoadListener) {
        MAdBase mAdBase = null;
        if (context == null || TextUtils.isEmpty(adListBean.getPlacementId())) {
            return null;
        }
        // getType() must not return null here, because a switch on a null String throws
        // NullPointerException.
        switch (adListBean.getType()) {
            case "native":
                mAdBase = AdViewCache.getInstance().getOrCreateNative(adListBean.getPlacementId());
                break;
            case "inter":
                // The interstitial getters already start a request, so these types get
                // startRequest followed by requestAd.
                mAdBase = AdViewCache.getInstance().getOrCreateInterstitial(context, adListBean.getPlacementId(), adListBean.getType(), null);
                break;
            case "splash":
                mAdBase = AdViewCache.getInstance().getOrCreateSplash(adListBean.getPlacementId());
                break;
            case "full_video":
            case "inter_full":
                mAdBase = AdViewCache.getInstance().getOrCreateInterstitial(context, adListBean.getPlacementId(), adListBean.getType(), null);
                break;
            case "reword_video":
                mAdBase = AdViewCache.getInstance().getOrCreateReward(adListBean.getPlacementId());
                break;
            // mview_type entries are served by the native ad object.
            case "mview_type":
                mAdBase = AdViewCache.getInstance().getOrCreateNative(adListBean.getPlacementId());
                break;
            default:
                break;
        }
        if (mAdBase != null) {
            mAdBase.requestAd(context, true, placeId, mAdLoadListener);
        }
        return mAdBase;
    }
}
