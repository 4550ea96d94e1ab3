/*
 * Build constants for this app; DEBUG is false here and is passed to the SDK's debug flag.
 */
package app.ks;

public final class AppConfig {

    public final static boolean DEBUG = false;
    public final static String PACKAGE_NAME = "com.valmelor.video_ks";
    public final static String BUILD_TYPE = "release";
    public final static int VERSION_CODE = 1;
    public final static String VERSION_NAME = "1.0";

}
