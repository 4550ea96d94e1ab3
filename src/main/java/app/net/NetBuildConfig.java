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

  /**
   * The one setting that points all three stacks (ApiService, NetManager, MusicApi) at another
   * server, e.g. a local stand-in at http://127.0.0.1:PORT/mock/ (the "mock" in the path makes
   * ApiSignInterceptor send and read plain text). Unset, each stack picks its test or release host.
   */
  public static final String SERVER_URL_PROPERTY = "game.server.url";

  public static String serverUrl() {
    return System.getProperty(SERVER_URL_PROPERTY);
  }
}
