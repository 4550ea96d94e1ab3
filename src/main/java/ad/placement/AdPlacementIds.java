/*
 * Keeps ad placement keys as public string constants, with a nested AdFormat class holding the ad
 * format type strings. Nothing here runs; callers pick a constant and pass its value on, so other
 * code sees the string value, not the field name. The final fields are compile-time constants, so
 * Java copies their values into each class that reads them, and a changed value only reaches a
 * caller once that caller is recompiled.
 */
package ad.placement;

/**
 * 广告位 ID 集中注册表
 *
 * 使用方式：
 *   AdPlacementIds.placementInResultNative       // "in_result_native"
 *   AdPlacementIds.AdFormat.typeNative           // "native"
 */
public class AdPlacementIds {

    // ==================== 广告位名称 ====================

    public static final String placementInNormNative    = "in_norm_native";
    /**
     * The in_norm_ and out_norm_ keys form two parallel sets of four, one each for native, full
     * video, interstitial and splash, differing only in their in or out prefix.
     */
    public static final String placementInNormFullVideo = "in_norm_fullvideo";
    public static final String placementInNormInter     = "in_norm_inter";
    public static final String placementInNormSplash    = "in_norm_splash";
    public static final String placementOutNormNative   = "out_norm_native";
    public static final String placementOutNormFullVideo= "out_norm_fullvideo";
    public static final String placementOutNormInter    = "out_norm_inter";
    public static final String placementOutNormSplash   = "out_norm_splash";
    public static final String placementLockNative      = "lock_native";

    // 开屏
    public static final String placementSplashPage = "ad_splash_page";

    /**
     * From here down, every key except the in_result group starts with ad_ rather than in_, out_
     * or lock_.
     */
    public static final String placementHomePage       = "ad_home_page";
    public static final String placementScanVideo      = "ad_scan_video";
    public static final String placementUnlockExcite   = "ad_unlock_excit";
    public static final String placementBackPage       = "ad_back_page";

    public static final String placementExit  = "ad_exit";
    public static final String placementLock  = "ad_lock";
    public static final String placementClearDeep   = "ad_clear_deep";
    public static final String placementUnlockPage  = "ad_unlock_page";

    // 结果页
    public static String placementInResultBack     = "in_result_back";
    public static final String placementInResultNative   = "in_result_native";
    public static final String placementInResultVideo    = "in_result_video";

    public static final String placementVitroNative = "ad_vitro_native";
    public static final String placementVitroVideo  = "ad_vitro_video";
    public static final String placementEndNative   = "ad_end_native";

    public static final String placementMain  = "ad_main";
    public static final String placementSplash= "ad_splash";

    public static final String placementTtVideo  = "ad_tt_video";
    public static final String placementGdtVideo = "ad_gdt_viedo";

    // ==================== 广告格式类型 ====================

    public static class AdFormat {
        /**
         * Format types are plain words such as native or splash, and none of them equals any
         * placement key above, even where both name the same format.
         */
        public static final String typeSplash        = "splash";
        public static final String typeInter         = "inter";
        public static final String typeInterFull     = "inter_full";
        public static final String typeFullVideo     = "full_video";
        public static final String typeRewordVideo   = "reword_video";
        public static final String typeNative        = "native";
        public static final String typeBanner        = "banner";
        public static final String typeMviewType     = "mview_type";
        public static final String typeInteractionVideo = "interaction_video";
        public static final String typeJumpIn        = "jump_in";
    }
}
