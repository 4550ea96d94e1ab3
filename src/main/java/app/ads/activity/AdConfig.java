package app.ads.activity;

/**
 * The lock-screen ad setting from the server's config (config.ad_lock); empty until a config
 * carries one.
 */
public class AdConfig {
    public static String adLock = "";
}
