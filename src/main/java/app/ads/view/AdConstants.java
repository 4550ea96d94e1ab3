/*
 * Compile-time constants for the ad layer: the test-mode flag, the ad API package name, the build
 * type and sentinel values.
 */
package app.ads.view;

public final class AdConstants {
    /**
     * 是否测试模式
     */
    public static final boolean debug = false;

    public static final String packageName = "com.valmelor.android.ad_api";
    public static final String buildType = "release";

    public static final int invalidValue = -1;
    public static final String emptyString = "";

}
