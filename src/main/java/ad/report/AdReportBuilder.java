/*
 * Turns ad SDK objects and app-side ad settings into AdINfo entities and ordered key-value maps
 * for reporting. The from methods build an AdINfo carrying only a placement, or only an error code
 * and message, and all but fromPlacement return null when their source object is null. The map
 * builders stamp shared device fields (brand, model, current time in milliseconds, user id from
 * MmkvStore) and add ad-source fields, taken either from OutAdParams and AdListBean or from fixed
 * values.
 */
package ad.report;

import android.os.Build;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.NativeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.valmelor.android.api_tj.ad_tj.AdINfo;
import com.valmelor.android.base_api_bean.AdListBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import ad.params.OutAdParams;
import app.ads.config.AdConfig;
import app.common.MmkvStore;

/**
 * 广告上报 Map/Entity 构建器
 */
public class AdReportBuilder {

    // ──────────────────── 广告实体构建 ────────────────────

    /**
     * 从 ATInterstitial 构建广告信息实体
     */
    public static AdINfo fromInterstitial(ATInterstitial interstitial) {
        if (interstitial == null) return null;
        AdINfo info = new AdINfo();
        // The placement comes from the interstitial's own mPlacementId field, whereas the native
        // and splash builders take it as an argument.
        info.setPlacement(interstitial.mPlacementId);
        return info;
    }

    /**
     * 从 NativeAd 构建广告信息实体
     */
    public static AdINfo fromNative(NativeAd nativeAd, String placementKey) {
        // The native ad is only checked for null and is otherwise unread; the stored placement is
        // whatever placementKey the caller passes.
        if (nativeAd == null) return null;
        AdINfo info = new AdINfo();
        info.setPlacement(placementKey);
        return info;
    }

    /**
     * 从 ATSplashAd 构建广告信息实体
     */
    public static AdINfo fromSplash(ATSplashAd splashAd, String placement) {
        if (splashAd == null) return null;
        AdINfo info = new AdINfo();
        info.setPlacement(placement);
        return info;
    }

    /**
     * 仅配置 placement 的广告信息
     */
    public static AdINfo fromPlacement(String placement) {
        // There is no guard here, so a null placement is handed to setPlacement unchanged.
        AdINfo info = new AdINfo();
        info.setPlacement(placement);
        return info;
    }

    // ──────────────────── Map 构建 ────────────────────

    /**
     * 构建 TopOn 上报 Map，参数为空时返回 null
     */
    public static Map<String, Object> topOnReportMap(ATAdInfo atAdInfo,
                                                     OutAdParams outAdParams,
                                                     AdListBean adListBean) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Both outAdParams and adListBean are required, and either one being null yields null
        // instead of a partial map; only atAdInfo is optional.
        if (outAdParams == null || adListBean == null) return null;

        map.put("scene", outAdParams.getAdKey());
        map.put("ad_type", adListBean.getType());
        map.put("region", adListBean.getRegion());
        map.put("index", adListBean.getIndex());
        map.put("ad_sort", "topon");
        map.put("key", adListBean.getKey());
        map.put("time", System.currentTimeMillis());
        // Concatenating with an empty string stores a String, and a null brand or model would be
        // stored as the text null.
        map.put("vendor", "" + Build.BRAND);
        map.put("model", "" + Build.MODEL);
        map.put("user_id", MmkvStore.getUserId());

        // When atAdInfo is null, the placement_id, gather_id and ecpm keys are left out entirely
        // rather than put with null values.
        if (atAdInfo != null) {
            map.put("placement_id", atAdInfo.getNetworkPlacementId());
            map.put("gather_id", atAdInfo.getTopOnPlacementId());
            map.put("ecpm", atAdInfo.getEcpm());
        }
        return map;
    }

    /**
     * 构建 Voice 上报 Map，参数为空时返回 null
     */
    public static Map<String, Object> voiceReportMap(String ecpm, String gatherId,
                                                     OutAdParams outAdParams,
                                                     AdListBean adListBean) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (outAdParams == null || adListBean == null) return null;

        // Keys follow topOnReportMap in the same order up to user_id; after that, gatherId is
        // stored under placement_id, there is no gather_id key, and ecpm is the string passed in.
        map.put("scene", outAdParams.getAdKey());
        map.put("ad_type", adListBean.getType());
        map.put("region", adListBean.getRegion());
        map.put("index", adListBean.getIndex());
        map.put("ad_sort", "voice");
        map.put("key", adListBean.getKey());
        map.put("time", System.currentTimeMillis());
        map.put("vendor", "" + Build.BRAND);
        map.put("model", "" + Build.MODEL);
        map.put("user_id", MmkvStore.getUserId());
        map.put("placement_id", gatherId);
        map.put("ecpm", ecpm);
        return map;
    }

    // ──────────────────── 错误上报 ────────────────────

    /**
     * 从 AdError 构建错误 AdINfo
     */
    public static AdINfo fromAdError(AdError adError) {
        if (adError == null) return null;
        AdINfo info = new AdINfo();
        // Only the platform-level code and message are copied from the error.
        info.setCode(adError.getPlatformCode());
        info.setMessage(adError.getPlatformMSG());
        return info;
    }

    // ──────────────────── 统计 Map ────────────────────

    /**
     * 构建开屏广告统计 Map（TopOn）
     */
    public static Map<String, Object> splashReportMap() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("scene", "in_splash");
        map.put("vendor", "" + Build.BRAND);
        map.put("model", "" + Build.MODEL);
        map.put("index", 0);
        // A fresh random UUID on each call gives every splash report its own identifier.
        map.put("uuid", "" + UUID.randomUUID().toString());
        map.put("region", "in");
        map.put("ad_type", "splash");
        // AdConfig.splashPlacementId is read each time the map is built rather than being cached
        // here.
        map.put("placement_id", "" + AdConfig.splashPlacementId);
        map.put("ad_sort", "topon");
        map.put("time", System.currentTimeMillis());
        map.put("user_id", MmkvStore.getUserId());
        return map;
    }

    /**
     * 构建开屏广告统计 Map（KS）
     */
    public static Map<String, Object> ksSplashReportMap() {
        // Builds the same keys in the same order as splashReportMap; only placement_id, a fixed
        // literal, and ad_sort differ.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("scene", "in_splash");
        map.put("vendor", "" + Build.BRAND);
        map.put("model", "" + Build.MODEL);
        map.put("index", 0);
        map.put("uuid", "" + UUID.randomUUID().toString());
        map.put("region", "in");
        map.put("ad_type", "splash");
        map.put("placement_id", "8634000880");
        map.put("ad_sort", "ks");
        map.put("time", System.currentTimeMillis());
        map.put("user_id", MmkvStore.getUserId());
        return map;
    }

    /**
     * 构建用户统计 Map
     */
    public static HashMap<String, Object> userReportMap() {
        // This builder uses a plain HashMap, unlike the others, so the iteration order of its five
        // keys is not fixed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("vendor", "" + Build.BRAND);
        map.put("model", "" + Build.MODEL);
        map.put("region", "in");
        map.put("time", System.currentTimeMillis());
        map.put("user_id", MmkvStore.getUserId());
        return map;
    }
}
