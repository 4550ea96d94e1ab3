package app.activity;

/**
 * Ids of the launch splash ads, from the server's config (adsdk_init) once it has arrived.
 */
public class AdConfig {
    /** CSJ (TTAdSdk) code id of the first-launch splash: adsdk_init.csj_first_splash. */
    public static String splashCodeId = "";
    /** Position id reported with a splash show. */
    public static String splashPosId = "";
}
