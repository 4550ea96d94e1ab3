/*
 * Build constants (debug flag, application id, build type, flavor, version, channel, source tag,
 * WeChat app id). Because they are compile-time constants, they are inlined into the classes that
 * read them, so changing one means recompiling those classes.
 */
package ads.base;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.music";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavors_vivo";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.0.5";
  public static final String CHANNEL = "4";
  public static final String SOURCE_TAG = "ks";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}
