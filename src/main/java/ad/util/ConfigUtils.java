/*
 * Turns a remote or stored configuration into a ConfigBean held in currentConfig, then pushes its
 * fields into static settings of ad and app modules, the placement cache and the MMKV store.
 * parseConfigJson and saveConfig both go through the synchronized updateConfig, which calls
 * applyRuntimeConfig and applySdkIds, persists the JSON under "config:json" and then calls the
 * listener. loadConfigJson returns that stored JSON, or the bundled assets config.json when
 * nothing is stored, in a form that parseConfigJson accepts. When the bean or its config section
 * is null, no setting changes, nothing is saved and the listener is not called.
 */
package ad.util;

import android.content.Context;
import android.text.TextUtils;

import app.ads.activity.AdConfig;
import app.ads.view.AdViewCache;
import app.ads.view.ThirdPartySdkInitializer;
import app.common.LogUtil;
import app.common.MmkvStore;
import app.config3.GlobalConfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valmelor.android.base_api_bean.AdHomeTimeBean;
import com.valmelor.android.base_api_bean.ConfigBean;
import com.valmelor.android.base_api_bean.PlacementBean;
import com.valmelor.android.wifimaster.live.TimeReceiver;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class ConfigUtils {

    /**
     * Called only after a config whose config section is non-null has been fully applied and
     * saved; a failed parse never calls it.
     */
    public interface FinishListener {
        void finish();
    }

    /**
     * The JSON is stored exactly as passed in, once it parses into a bean with a config section.
     */
    public static void parseConfigJson(String configJson, FinishListener finishListener) {
        updateConfig(null, configJson, 1, finishListener);
    }

    /**
     * The bean is re-serialized with Gson, so the stored JSON mirrors the bean rather than any
     * original text.
     */
    public static void saveConfig(ConfigBean configBean, FinishListener finishListener) {
        updateConfig(configBean, "", 2, finishListener);
    }

    /**
     * Replaced on every update; unparseable JSON sets it to null while the static settings keep
     * their earlier values.
     */
    public static ConfigBean currentConfig = null;

    // from：1 表示从 JSON 字符串解析配置，2 表示直接使用传入的 ConfigBean
    public static synchronized void updateConfig(ConfigBean configBean, String configJson, int from, FinishListener finishListener) {
        // Only 1 takes the parse path; any other value is treated as a passed bean.
        if (from == 1) {
            Gson gson = new Gson();
            try {
                // Gson returns null for null or empty input, which then skips everything below.
                currentConfig = gson.fromJson(configJson, ConfigBean.class);
            } catch (JsonParseException e) {
                // Malformed JSON ends the update here in effect: the guard below fails and the
                // listener is never called.
                currentConfig = null;
            }
        } else {
            currentConfig = configBean;
            // For a null bean this yields the text "null", but the guard below stops it from being
            // saved.
            configJson = new Gson().toJson(currentConfig);
        }
        // Both the bean and its config section are dereferenced throughout the block, so both must
        // be present.
        if (currentConfig != null && currentConfig.config != null) {
            LogUtil.logLongMessage("ConfigUtils", "from = " + from);
            String temp = currentConfig.toString();
            LogUtil.logLongMessage("ConfigUtils", "configJson = " + temp);
            LogUtil.logLongMessage("ConfigUtils", "enable kma: " + currentConfig.config.ka);
            LogUtil.logLongMessage("ConfigUtils", "enable dialog: " + currentConfig.config.dialog);
            // Only a directly passed bean writes these two flags to the app's MMKV store.
            // Parsed JSON leaves the stored values as they are.
            if (from == 2) {
                MMKV.defaultMMKV().encode("enable_kma", currentConfig.config.ka);
                MMKV.defaultMMKV().encode("enable_kp", currentConfig.config.kp);
            }
            // Placements are keyed by scene_key; with duplicate keys the later entry wins. A null
            // or empty adKey list still replaces the cache with an empty map.
            Map<String, PlacementBean> adConfigMap = new HashMap<>();
            if (currentConfig.adKey != null && currentConfig.adKey.size() > 0) {
                for (PlacementBean placementBean : currentConfig.adKey) {
                    adConfigMap.put(placementBean.scene_key, placementBean);
                }
            }
            AdViewCache.getInstance().setPlacements(adConfigMap);
            GlobalConfig.lockScreenEnabled = currentConfig.config.download;
            // An empty ad_lock keeps the value already held.
            if (!TextUtils.isEmpty(currentConfig.config.ad_lock)) {
                AdConfig.adLock = currentConfig.config.ad_lock;
            }
            // adsdk_init carries the ad SDKs' ids; ids it leaves empty keep the ones held.
            ConfigBean.AdSdkInit sdkInit = currentConfig.adSdkInit;
            if (sdkInit != null) {
                // The TopOn id and key are applied only as a pair; if either is empty, both old
                // values stay.
                if (!TextUtils.isEmpty(sdkInit.topon_appid) && !TextUtils.isEmpty(sdkInit.topon_appkey)) {
                    app.ads.init.config.AdConfig.appId = sdkInit.topon_appid;
                    app.ads.init.config.AdConfig.appKey = sdkInit.topon_appkey;
                }
                if (!TextUtils.isEmpty(sdkInit.csj_first_splash)) {
                    app.activity.AdConfig.splashCodeId = sdkInit.csj_first_splash;
                }
                if (!TextUtils.isEmpty(sdkInit.ks_appid)) {
                    app.ads.config.AdConfig.appId = sdkInit.ks_appid;
                }
                // Zero or negative content ids keep the current scene id.
                if (sdkInit.ks_contentid > 0) {
                    app.ads.config.AdConfig.ksSceneId = sdkInit.ks_contentid;
                }
            }

            // Tab switches are written to MmkvStore on every successful update, from both paths.
            MmkvStore.setHomeStatus(currentConfig.config.video_tab);
            MmkvStore.setTaskStatus(currentConfig.config.task_tab);
            MmkvStore.setPunchInStatus(currentConfig.config.clock_in_tab);
            MmkvStore.setCashoutStatus(currentConfig.config.cash_tab);
            MmkvStore.setNovelStatus(currentConfig.config.novel_tab);
            // applySdkIds repeats the csj and ks assignments above and also passes the TopOn key
            // and id to ThirdPartySdkInitializer without an emptiness check.
            applyRuntimeConfig(currentConfig);
            applySdkIds(currentConfig.adSdkInit);
            GlobalConfig.wifiAdEnabled = currentConfig.config.wallpaper;
            GlobalConfig.isDebug = currentConfig.config.dialog;
            GlobalConfig.isOffline = currentConfig.config.video_type;

            // The builder takes the debug flag just set and the newsEnabled value already held,
            // which this update does not change.
            GlobalConfig.ConfigBuilder builder = new GlobalConfig.ConfigBuilder();
            builder.setDebug(GlobalConfig.isDebug).setNewsEnabled(GlobalConfig.newsEnabled).build();
            // Saving comes after all settings are applied, so only a config that passed the guard
            // is ever persisted.
            saveConfigJson(configJson);
            if (finishListener != null) {
                finishListener.finish();
            }
        }
    }

    /**
     * Only positive timer values override: a turn_one_time of 0 leaves turnTimeOneMs unchanged.
     * configBean itself must be non-null, because its config is read first.
     */
    public static void applyRuntimeConfig(ConfigBean configBean) {
        ConfigBean.Config config = configBean.config;
        if (config != null) {
            if (config.timerTurn != null) {
                long turn_one_time = config.timerTurn.turn_one_time;
                if (turn_one_time > 0) {
                    GlobalConfig.turnTimeOneMs = turn_one_time;
                }
                long turn_two_time = configBean.config.timerTurn.turn_two_time;
                if (turn_two_time > 0) {
                    GlobalConfig.turnTimeTwoMs = turn_two_time;
                }
                long turn_three_time = configBean.config.timerTurn.turn_three_time;
                if (turn_three_time > 0) {
                    GlobalConfig.turnTimeThreeMs = turn_three_time;
                }
            }
            if (configBean.config.getWarm_boot_time() > 0) {
                // warm_boot_time is in seconds and is converted to milliseconds: 30 becomes 30 *
                // 1000 = 30000.
                GlobalConfig.adIntervalMs = configBean.config.getWarm_boot_time() * 1000;
            }
            // hour_turn_time is passed on unconditionally, including zero.
            TimeReceiver.holder.getInstance().setIntervalMinutes(configBean.config.hour_turn_time);
            AdHomeTimeBean ad_home = configBean.config.ad_home;
            // Without ad_home, splashEnabled and adRatio keep their current values.
            if (ad_home != null) {
                GlobalConfig.splashEnabled = ad_home.isEnable();
                GlobalConfig.adRatio = ad_home.getInterval_time();
            }
        }
    }

    /**
     * The ad SDKs' ids from adsdk_init. An empty id keeps the current one.
     */
    private static void applySdkIds(ConfigBean.AdSdkInit sdkInit) {
        if (sdkInit == null) {
            return;
        }
        // Empty TopOn values are passed through as they are; only the later fields are checked for
        // emptiness.
        ThirdPartySdkInitializer.updateAppIds(sdkInit.topon_appkey, sdkInit.topon_appid);
        if (!TextUtils.isEmpty(sdkInit.csj_first_splash)) {
            app.activity.AdConfig.splashCodeId = sdkInit.csj_first_splash;
        }
        if (!TextUtils.isEmpty(sdkInit.ks_appid)) {
            app.ads.config.AdConfig.appId = sdkInit.ks_appid;
        }
        if (sdkInit.ks_contentid > 0) {
            app.ads.config.AdConfig.ksSceneId = sdkInit.ks_contentid;
        }
    }

    /**
     * Same key that loadConfigJson reads back.
     */
    public static void saveConfigJson(String configJson) {
        MMKV.defaultMMKV().encode("config:json", configJson);
    }

    public static String loadConfigJson(Context context) {
        String configJson = MMKV.defaultMMKV().decodeString("config:json");
        // A missing or empty stored value falls back to the bundled asset file.
        if (TextUtils.isEmpty(configJson)) {
            configJson = readAssetText(context, "config.json");
        }
        return configJson;
    }

    /**
     * Lines are joined without separators, so line breaks are dropped, which leaves JSON valid.
     * Any exception returns "" because result is set only after the whole file is read.
     */
    public static String readAssetText(Context context, String file) {
        String result = "";
        try {
            InputStream is = context.getResources().getAssets().open(file);
            InputStreamReader streamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(streamReader);
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            streamReader.close();
            reader.close();

            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
