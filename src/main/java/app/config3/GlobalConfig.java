package app.config3;

import ads.base.AppConfig;

/**
 * Process-wide switches and values. ConfigUtils fills most of them from the server's config;
 * the rest are set by the screens and ad callbacks that name them. Nothing here is persisted.
 */
public class GlobalConfig {
    /** The build's channel; MmkvStore and the request params read it. */
    public static String channel = AppConfig.CHANNEL;

    // ---- ad switches ----
    /** Master switch: off hides every keyed ad (RoutePolicy). */
    public static boolean adEnabled = true;
    /** Warm-start splash on return from the home key. */
    public static boolean splashEnabled = true;
    /** Minutes between warm-start splashes, as the server sends it. */
    public static String adRatio = "";
    /** Delay before the first warm-start ad, in milliseconds. */
    public static long adIntervalMs = 30 * 1000L;
    /** The first-ad report is still to be sent. */
    public static boolean circleEnabled = true;
    public static boolean sdkEnabled = false;
    public static boolean lianyunFlag = false;
    public static boolean lockScreenEnabled = false;
    public static boolean wifiAdEnabled = false;
    public static boolean newsEnabled = false;
    public static boolean isDebug = false;
    public static boolean isOffline = false;
    public static boolean forceUpdate = false;
    public static boolean neverRetry = false;
    public static long turnTimeOneMs = 0L;
    public static long turnTimeTwoMs = 0L;
    public static long turnTimeThreeMs = 0L;

    // ---- ids from the last ad ----
    public static String currentRewardAdId = "";
    public static String currentCircleAdId = "";
    public static String deviceIdValue = "";
    public static String userIdValue = "";

    // ---- policy pages ----
    public static String tokenValue = "";
    public static String registerValue = "";

    // ---- amounts ----
    /** Gold per yuan. */
    public static int exchangeRate = 10000;
    /** Divisor from gold to yuan (AmountConverter). */
    public static int maxRevenue = 10000;
    /** Balance in yuan from which the "earn more" tip shows. */
    public static float screenWidthThreshold = 0.3f;
    /** Yuan the "earn more" tip counts towards. */
    public static int screenHeightThreshold = 1;
    /** The last balance shown on the home header, in yuan. */
    public static float progressValue = 0f;

    /**
     * Applies the flags the server's config carries in one step.
     */
    public static class ConfigBuilder {
        private boolean debug = isDebug;
        private boolean news = newsEnabled;

        public ConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ConfigBuilder setNewsEnabled(boolean newsEnabled) {
            this.news = newsEnabled;
            return this;
        }

        public void build() {
            isDebug = debug;
            newsEnabled = news;
        }
    }
}
