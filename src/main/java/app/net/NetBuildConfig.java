package app.net;

/**
 * Fixed release constants for the network module: VERSION_CODE -1, empty VERSION_NAME.
 */
public final class NetBuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String APPLICATION_ID = "com.valmelor.android.base_api";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
