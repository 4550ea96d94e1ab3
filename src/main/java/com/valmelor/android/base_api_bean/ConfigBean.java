/*
 * Describes the ad platform configuration parsed by Gson, held in public fields or small inner
 * classes: placement lists, feature switches, timing values, a strategy key and SDK start-up
 * settings. verityConfig is the one check on a parsed instance, and it uses the strategy key to
 * decide which parts must be present before the configuration counts as usable. Every class here
 * overrides toString to print its fields for logging.
 */
package com.valmelor.android.base_api_bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class ConfigBean implements Serializable {

    public static final String TAG = "ConfigBean";
    /*广告ID列表*/
    @SerializedName("ad_key")
    public List<PlacementBean> adKey;
    /*广告开关，广告积分等平台配置*/
    public Config config;
    /*当前的SDK是否是广告审核环境*/
    public boolean audit = false;
    public String req_type;
    /*策略*/
    public Strategy strategy;
    /*sdk 初始化配置*/
    @SerializedName("adsdk_init")
    public AdSdkInit adSdkInit;

    /**
     * 检查是否符合标准
     */
    public boolean verityConfig() {
        // Without a strategy the configuration is rejected, whatever else is present.
        if (strategy == null) {
            return false;
        }
        // Only the "common" strategy, compared ignoring case, requires placements and a Config.
        // For example, key "COMMON" with an empty adKey list returns false, while key "other" with
        // a null adKey and a null config still returns true.
        if ("common".equalsIgnoreCase(strategy.key)) {
            if (adKey == null || config == null || adKey.size() <= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "ConfigBean{" +
                ", adKey=" + adKey +
                ", config=" + config +
                ", audit=" + audit +
                ", req_type='" + req_type + '\'' +
                ", strategy=" + strategy +
                ", adSdkInit=" + adSdkInit +
                '}';
    }

    /**
     * Feature switches and timings from the platform; the five *_tab flags are initialised to
     * true, while the other booleans start as false.
     */
    public class Config {
        public boolean waterfall;
        public boolean wallpaper;
        public boolean download;
        /**
         * The serialized names on ka and kp equal their field names, so they leave the JSON keys
         * unchanged.
         */
        @SerializedName("ka")
        public boolean ka;
        public boolean news;
        public boolean dialog;
        public boolean video;
        public boolean mi_android_id;
        public boolean huawei_ad;
        public boolean keepalive_icon;
        public boolean video_tab = true;
        public boolean task_tab = true;
        public boolean clock_in_tab = true;
        public boolean cash_tab = true;
        public boolean novel_tab = true;
        @SerializedName("kp")
        public boolean kp;

        /*电子阅读*/
        public boolean reader;
        public boolean video_type;
        /*首页流广告请求时间*/
        public AdHomeTimeBean ad_home;
        /*定时请求广告延时*/
        public TimerTurn timerTurn;

        public String ad_lock;
        /*小时轮询的间隔时间*/
        public int hour_turn_time;

        /**
         * The only field in Config with a getter and setter; it starts at 0.
         */
        public int warm_boot_time = 0;

        public int getWarm_boot_time() {
            return warm_boot_time;
        }

        public void setWarm_boot_time(int warm_boot_time) {
            this.warm_boot_time = warm_boot_time;
        }

        @Override
        public String toString() {
            return "Config{" +
                    "waterfall=" + waterfall +
                    ", wallpaper=" + wallpaper +
                    ", download=" + download +
                    ", ka=" + ka +
                    ", news=" + news +
                    ", dialog=" + dialog +
                    ", video=" + video +
                    ", mi_android_id=" + mi_android_id +
                    ", huawei_ad=" + huawei_ad +
                    ", keepalive_icon=" + keepalive_icon +
                    ", reader=" + reader +
                    ", ad_home=" + ad_home +
                    ", timerTurn=" + timerTurn +
                    ", ad_lock='" + ad_lock + '\'' +
                    ", hour_turn_time=" + hour_turn_time +
                    ", video_tab=" + video_tab +
                    ", task_tab=" + task_tab +
                    ", clock_in_tab=" + clock_in_tab +
                    ", cash_tab=" + cash_tab +
                    ", novel_tab=" + novel_tab +
                    ", warm_boot_time=" + warm_boot_time +
                    '}';
        }
    }

    /**
     * Holds three delays for timed ad requests as long values; this code does not fix their unit.
     */
    public class TimerTurn {
        public long turn_one_time;
        public long turn_two_time;
        public long turn_three_time;

        @Override
        public String toString() {
            return "TimerTurn{" +
                    "turn_one_time=" + turn_one_time +
                    ", turn_two_time=" + turn_two_time +
                    ", turn_three_time=" + turn_three_time +
                    '}';
        }
    }

    /**
     * Holds the key that verityConfig reads; "common" is the only value given special meaning in
     * this file.
     */
    public class Strategy {
        public String key;

        @Override
        public String toString() {
            return "Strategy{" +
                    "key='" + key + '\'' +
                    '}';
        }
    }

    /**
     * Start-up identifiers for the ad SDKs; ks_contentid is the only numeric one, and the rest are
     * strings.
     */
    public class AdSdkInit {
        public String topon_appid;
        public String topon_appkey;
        public String csj_appid;
        public String csj_first_splash;
        public String ks_appid;
        public long ks_contentid;

        @Override
        public String toString() {
            return "AdSdkInit{" +
                    "topon_appid='" + topon_appid + '\'' +
                    ", topon_appkey='" + topon_appkey + '\'' +
                    ", csj_appid='" + csj_appid + '\'' +
                    ", csj_first_splash='" + csj_first_splash + '\'' +
                    ", ks_appid='" + ks_appid + '\'' +
                    ", ks_contentid=" + ks_contentid +
                    '}';
        }
    }


}
