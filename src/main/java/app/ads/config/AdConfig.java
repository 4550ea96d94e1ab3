package app.ads.config;

/**
 * Kuaishou SDK ids from the server's config (adsdk_init). KsSdkHelper skips the SDK while appId
 * is empty.
 */
public class AdConfig {
    /** adsdk_init.ks_appid. */
    public static String appId = "";
    public static String appName = "";
    /** adsdk_init.ks_contentid: the content page's scene id. */
    public static long ksSceneId = 0L;
    /** Placement id reported with a splash show. */
    public static String splashPlacementId = "";
}
