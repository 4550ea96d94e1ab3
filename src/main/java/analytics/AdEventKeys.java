/*
 * Defines the string keys that tag ad slots in analytics reporting: one constant per screen or
 * moment where an ad can appear, plus four ad-format values. Every member is a public static final
 * String set from a literal, so it is a compile-time constant that javac copies into each class
 * that reads it. After changing a value, every caller must be recompiled or it keeps the old text.
 * Values follow the form ad_<feature>_<slot>, and blank lines separate the feature groups.
 */
package analytics;

/**
 * Only holds constants; nothing here reads or combines them, so callers choose which key to pass.
 * adSplash holds the same text as EventNames.adSplash, so either constant produces the same
 * string.
 */
public class AdEventKeys {
    //广告自定义埋点
    public static final String adSplash = "ad_splash";
    public static final String adBackBanner = "ad_back_banner";

    /**
     * These four are ad-format names rather than slot keys; they lack the ad_ prefix, so none of
     * them can equal any other key in this class.
     */
    public static final String splashType = "splash";
    public static final String interstitialType = "interstitial";
    public static final String nativeType = "native";
    public static final String bannerType = "banner";

    public static final String adSplashPage = "ad_splash_page";
    public static final String adFullvideoCloseInter = "ad_fullvideo_close_inter";   //FULLVIDEO 关闭联屏
    public static final String adUnlockInterPage = "ad_unlock_inter_page";

    /**
     * From here through the back group, each trigger has a _native key and a _screen key, and the
     * unlock group also has a _page key.
     */
    public static final String adUnlockPage = "ad_unlock_page";
    public static final String adUnlockNative = "ad_unlock_native";
    public static final String adUnlockScreen = "ad_unlock_screen";

    public static final String adUnloadNative = "ad_unload_native";
    public static final String adUnloadScreen = "ad_unload_screen";

    public static final String adInstallNative = "ad_install_native";
    public static final String adInstallScreen = "ad_install_screen";

    public static final String adOpenwifiNative = "ad_openwifi_native";
    public static final String adOpenwifiScreen = "ad_openwifi_screen";

    public static final String adOffwifiNative = "ad_offwifi_native";
    public static final String adOffwifiScreen = "ad_offwifi_screen";

    public static final String adChargingNative = "ad_charging_native";
    public static final String adChargingScreen = "ad_charging_screen";

    public static final String adPullNative = "ad_pull_native";
    public static final String adPullScreen = "ad_pull_screen";

    public static final String adBackNative = "ad_back_native";
    public static final String adBackScreen = "ad_back_screen";

    public static final String adHomePage = "ad_home_page";
    public static final String adMainFlow = "ad_main_flow";
    public static final String adHomeBanner = "ad_home_banner";

    /**
     * The diagnosis, cool, clear, velocity and accelerate groups reuse the suffixes _scan, _end,
     * _end_back and _back, so each of those slot keys is a feature name joined to one of these
     * suffixes.
     */
    public static final String adDiagnosisPage = "ad_diagnosis_page";
    public static final String adDiagnosisScan = "ad_diagnosis_scan";
    public static final String adDiagnosisEnd = "ad_diagnosis_end";
    public static final String adDiagnosisEndBack = "ad_diagnosis_end_back";
    public static final String adDiagnosisVideo = "ad_diagnosis_video";
    public static final String adDiagnosisBack = "ad_diagnosis_back";

    public static final String adCoolPage = "ad_cool_page";
    public static final String adCoolScan = "ad_cool_scan";
    public static final String adCoolEnd = "ad_cool_end";
    public static final String adCoolEndBack = "ad_cool_end_back";
    public static final String adCoolBack = "ad_cool_back";
    public static final String adCoolVideo = "ad_cool_video";

    public static final String adClearPage = "ad_clear_page";
    public static final String adClearDeep = "ad_clear_deep";
    public static final String adClearVideo = "ad_clear_video";
    public static final String adClearScan = "ad_clear_scan";
    public static final String adClearEnd = "ad_clear_end";
    public static final String adClearEndBack = "ad_clear_end_back";
    public static final String adClearBack = "ad_clear_back";
    public static final String adClearFlow = "ad_clear_flow";
    public static final String adClearScreen = "ad_clear_screen";

    public static final String adVelocityScan = "ad_velocity_scan";
    public static final String adVelocityEnd = "ad_velocity_end";
    public static final String adVelocityEndBack = "ad_velocity_end_back";
    public static final String adVelocityBack = "ad_velocity_back";

    public static final String adAcceleratePage = "ad_accelerate_page";
    public static final String adAccelerateScan = "ad_accelerate_scan";
    public static final String adAccelerateEnd = "ad_accelerate_end";
    public static final String adAccelerateEndBack = "ad_accelerate_end_back";
    public static final String adAccelerateVideo = "ad_accelerate_video";
    public static final String adAccelerateBack = "ad_accelerate_back";


    public static final String adNetFlow = "ad_net_flow";
    public static final String adNetScan = "ad_net_scan";
    public static final String adNetScreen = "ad_net_screen";

    /**
     * The three _Insert values keep a capital I, unlike the other keys; Java string equality is
     * case-sensitive, so an all-lower-case spelling would be a different key.
     */
    public static final String adWechatInsert = "ad_wechat_Insert";
    public static final String adWechatScreen = "ad_wechat_screen";
    public static final String adWechatFlow = "ad_wechat_flow";

    public static final String adRemovalInsert = "ad_removal_Insert";
    public static final String adRemovalScreen = "ad_removal_screen";
    public static final String adRemovalFlow = "ad_removal_flow";

    public static final String adDrainageInsert = "ad_drainage_Insert";
    public static final String adDrainageScreen = "ad_drainage_screen";
    public static final String adDrainageFlow = "ad_drainage_flow";

    public static final String adConnectScan = "ad_connect_scan";
    public static final String adConnectEnd = "ad_connect_end";
    public static final String adConnectEndBack = "ad_connect_end_back";
    public static final String adConnectBack = "ad_connect_back";
    /**
     * adBackPlug sits after the connect group but does not follow its _scan/_end/_back pattern.
     */
    public static final String adBackPlug = "ad_back_plug";
}
