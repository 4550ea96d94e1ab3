/*
 * Process-wide cache of ad objects keyed by placement id, with one map per ad kind plus a map of
 * placement configs. AdViewHelper reaches it through getInstance. The get-or-create methods look
 * up a placement id and, on a miss, build and store a new ad object. The init*View methods do the
 * same and then start a request, so repeat calls reuse one object per id. The maps are plain
 * HashMaps with no locking of their own.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.base.adstatus.AdStatusListener;

import com.valmelor.android.ad_api.adbase.MATBanner;
import com.valmelor.android.ad_api.adbase.MATInterstitial;
import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.ad_api.adbase.MCustomATSplashAd;
import com.valmelor.android.ad_api.adbase.MRewardAd;
import com.valmelor.android.base_api_bean.PlacementBean;

import java.util.HashMap;
import java.util.Map;

public class AdViewCache {

    public final String cacheName = "AdViewFileCache";

    /**
     * Set once by getInstance; it is volatile so that a thread which sees a non-null value also
     * sees the maps the constructor filled.
     */
    public volatile static AdViewCache instance;

    /**
     * Placement configs by id; setPlacements replaces this map as a whole and getPlacement reads
     * it.
     */
    public Map<String, PlacementBean> placements;
    public Map<String, MATBanner> banners;
    public Map<String, MATInterstitial> interstitialAds;
    public Map<String, MATNative> nativeAds;
    public Map<String, MRewardAd> rewardAds;
    public Map<String, MCustomATSplashAd> splashAds;

    /**
     * Creates all six maps empty, so lookups find a map even before anything is cached.
     */
    public AdViewCache() {
        initMaps();
    }

    //双重锁校验实现单例模式
    public static AdViewCache getInstance() {
        // The unlocked first check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AdViewCache.class) {
                if (instance == null) {
                    instance = new AdViewCache();
                }
            }
        }
        return instance;
    }

    private void initMaps() {
        placements = new HashMap<>();
        banners = new HashMap<>();
        splashAds = new HashMap<>();
        nativeAds = new HashMap<>();
        interstitialAds = new HashMap<>();
        rewardAds = new HashMap<>();
    }

    /**
     * Lookup only: an unknown id returns null, and no banner is created here.
     */
    public MATBanner getBanner(String placementId) {
        return banners.get(placementId);
    }

    /**
     * Unlike getOrCreateSplash there is no empty-id check, so an empty or null id also gets a
     * splash object created and cached under it.
     */
    public MCustomATSplashAd getSplashAd(String placementId) {
        MCustomATSplashAd mATSplashAd = splashAds.get(placementId);
        if (mATSplashAd == null) {
            mATSplashAd = new MCustomATSplashAd(placementId);
            putSplash(placementId, mATSplashAd);
        }
        return mATSplashAd;
    }

    /**
     * Creates and caches a banner the first time an id is used, then starts a request on it on
     * every call.
     */
    public void initBannerView(Activity activity, String placementId, String adType) {
        MATBanner banner = getBanner(placementId);
        if (banner == null) {
            banner = new MATBanner(placementId);
            banners.put(placementId, banner);
        }
        banner.startRequest(activity, true);
    }

    /**
     * An empty id returns null. Otherwise the method reuses or creates the interstitial for the id
     * and starts a request before returning it, so every call triggers a load.
     */
    public MATInterstitial getOrCreateInterstitial(Context context, String placementId, String adType, AdStatusListener adStatusListener) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        MATInterstitial mATInterstitial = interstitialAds.get(placementId);
        if (mATInterstitial == null) {
            mATInterstitial = new MATInterstitial(placementId, adType);
            putInterstitial(placementId, mATInterstitial);
        }
        mATInterstitial.startRequest(context, true);
        return mATInterstitial;
    }

    /**
     * Same lookup and request as getOrCreateInterstitial but with no return value; an empty id
     * does nothing.
     */
    public void initInterstitialView(Activity activity, String placementId, String adType, AdStatusListener adStatusListener) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        MATInterstitial mATInterstitial = interstitialAds.get(placementId);
        if (mATInterstitial == null) {
            mATInterstitial = new MATInterstitial(placementId, adType);
            putInterstitial(placementId, mATInterstitial);
        }
        mATInterstitial.startRequest(activity, true);
    }

    /**
     * Get-or-create only, with no request started; callers begin the load themselves, for example
     * through loadNativeAd or requestAd in AdViewHelper.
     */
    public MATNative getOrCreateNative(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        MATNative mATNative = nativeAds.get(placementId);
        if (mATNative == null) {
            mATNative = new MATNative(placementId);
            putNative(placementId, mATNative);
        }
        return mATNative;
    }

    public void initNativeView(Activity activity, String placementId, AdStatusListener adStatusListener) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        MATNative mATNative = nativeAds.get(placementId);
        if (mATNative == null) {
            mATNative = new MATNative(placementId);
            putNative(placementId, mATNative);
        }
        mATNative.startRequest(activity, true);
    }

    /**
     * Never returns null: a missing id, a null map or a null entry each yield a fresh empty
     * PlacementBean, which is not stored.
     */
    public PlacementBean getPlacement(String placementId) {
        if (placements != null && placements.get(placementId) != null) {
            PlacementBean placement = placements.get(placementId);
            return placement;
        }
        return new PlacementBean();
    }

    public Map<String, PlacementBean> getPlacements() {
        return placements;
    }

    public MRewardAd getOrCreateReward(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        MRewardAd mATRewardAd = rewardAds.get(placementId);
        if (mATRewardAd == null) {
            mATRewardAd = new MRewardAd(placementId);
            putReward(placementId, mATRewardAd);
        }
        return mATRewardAd;
    }

    /**
     * The scene name is set before each request so that the request carries the current scene; the
     * request flag here is false, while the other kinds pass true.
     */
    public void initRewardView(Activity activity, String sceneName, String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        MRewardAd mATRewardAd = rewardAds.get(placementId);
        if (mATRewardAd == null) {
            mATRewardAd = new MRewardAd(placementId);
            putReward(placementId, mATRewardAd);
        }
        mATRewardAd.setScene(sceneName);
        mATRewardAd.startRequest(activity, false);
    }

    public MCustomATSplashAd getOrCreateSplash(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        MCustomATSplashAd splashAd = splashAds.get(placementId);
        if (splashAd == null) {
            splashAd = new MCustomATSplashAd(placementId);
            putSplash(placementId, splashAd);
        }
        return splashAd;
    }

    /**
     * Unlike initNativeView there is no empty-id check; the splash for the id is created if
     * absent, then a request is started.
     */
    public void initSplashView(Activity activity, String placementId, AdStatusListener adStatusListener) {
        MCustomATSplashAd splashAd = splashAds.get(placementId);
        if (splashAd == null) {
            splashAd = new MCustomATSplashAd(placementId);
            putSplash(placementId, splashAd);
        }
        splashAd.startRequest(activity, true);
    }

    /**
     * Each put method overwrites any object already cached for the id.
     */
    public void putNative(String placementId, MATNative nativeAd) {
        nativeAds.put(placementId, nativeAd);
    }

    public void putInterstitial(String placementId, MATInterstitial interstitialAd) {
        interstitialAds.put(placementId, interstitialAd);
    }

    public void putReward(String placementId, MRewardAd rewardVideoAd) {
        rewardAds.put(placementId, rewardVideoAd);
    }

    public void putSplash(String placementId, MCustomATSplashAd splashAd) {
        splashAds.put(placementId, splashAd);
    }

    /**
     * Replaces the map reference instead of merging into it. Later getPlacement calls read the
     * caller's map, and a null map makes every lookup return an empty bean.
     */
    public void setPlacements(Map<String, PlacementBean> placements) {
        this.placements = placements;
    }
}
