/*
 * Compile-time constants for this module's release build: not debug, version code 1, version name
 * 1.0.
 */
package app.config2;

public final class AppBuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String APPLICATION_ID = "com.valmelor.android.api_tj";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
