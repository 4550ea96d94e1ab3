/*
 * Sets up the third-party ad SDKs. The aggregation SDK is initialized with a channel, a
 * sub-channel and the current app id and key. The Toutiao network gets its direct-download switch
 * and personalized-ads data. init applies the direct-download switch before it initializes the
 * aggregation SDK, and updateAppIds must run before init for new ids to take effect.
 */
package app.ads.view;

import android.app.Application;
import android.text.TextUtils;

import app.ads.init.config.AdConfig;
import app.config3.GlobalConfig;
import app.navigation.ModuleInitializer;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 初始化第三方广告SDK
 */
public class ThirdPartySdkInitializer implements ModuleInitializer {

    /**
     * 第三方广告SDKappid
     */
    public static String appId = AdConfig.appId;
    /**
     * 第三方广告SDKappKey
     */
    public static String appKey = AdConfig.appKey;

    /**
     * 是否开启头条广告直接下载
     */
    public static void setDirectDownloadEnabled(boolean enabled) {
        TTATInitManager.getInstance().setIsOpenDirectDownload(enabled);
    }

    /**
     * 组装个性化广告配置
     */
    public static String buildPersonalAdsConfig(String cfg) {
        try {
            // For cfg "1" the result is [{"name":"personal_ads_type","value":"1"}]; on a JSON
            // error the stack trace is printed and an empty string is returned.
            JSONObject configJsonObject = new JSONObject();
            configJsonObject.put("name", "personal_ads_type");
            configJsonObject.put("value", cfg);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(configJsonObject);

            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 更新头条广告的个性化配置
     */
    public static void updateTtConfig(String value) {
        // Only the data field is set on this config before it is passed to updateAdConfig.
        TTAdConfig config = new TTAdConfig.Builder()
                .data(ThirdPartySdkInitializer.buildPersonalAdsConfig(value))
                .build();
        TTAdSdk.updateAdConfig(config);
    }

    /**
     * 第三方广告提供商AppId
     *
     * @param appKey string
     * @param appId  string
     */
    public static void updateAppIds(String appKey, String appId) {
        // Both values change together or neither does: if either argument is empty, the current
        // pair stays in place.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
            ThirdPartySdkInitializer.appId = appId;
            ThirdPartySdkInitializer.appKey = appKey;
        }
    }

    /**
     * 初始化init第三方广告SDK包
     *
     * @param application 应用上下文
     */
    private void initAnythink(Application application) {
        // 开启聚合广告SDK的Log
        ATSDK.setNetworkLogDebug(true);
        // 检查集成情况
        ATSDK.integrationChecking(application);
        // 设置聚合广告渠道
        ATSDK.setChannel(AdConfig.channel);
        // 设置聚合广告子渠道
        ATSDK.setSubChannel(AdConfig.subChannel);
        // 初始化聚合广告SDK
        ATSDK.init(application, appId, appKey);
    }

    @Override
    public void init(Application application, ModuleInitializer previous) {
        // The direct-download flag follows GlobalConfig.lockScreenEnabled as read at the moment
        // init runs.
        setDirectDownloadEnabled(GlobalConfig.lockScreenEnabled);
        ThirdPartySdkInitializer.this.initAnythink(application);
    }
}
