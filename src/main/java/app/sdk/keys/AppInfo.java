package app.sdk.keys;

/**
 * TEMPORARY (net): the smallest AppInfo the network layer reads, until core's lands. Keep core's.
 */
public class AppInfo {
    public static boolean DEBUG = false;
    public static boolean debugFlag = false;
    public static boolean isDebugFlag = false;
    public static String APP_ID = "";
    public static String VERSION = "1.0.0";
    public static String appName = "";
    public static String appChannelId = "";
    public static String appVersion = "1.0.0";
    public static String signKey = "";
    public static String tokenKey = "";
}
