/*
 * Fixed constants for the release build; debug is off, and the values are read statically without
 * creating an instance.
 */
package app.common;

public final class BuildInfo {
    public static final String PACKAGE_NAME = "com.valmelor.android.common";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}
