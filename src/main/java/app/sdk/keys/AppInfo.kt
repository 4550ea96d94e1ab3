package app.sdk.keys

import ads.base.AppConfig

/**
 * The app's build keys. debugFlag (read as isDebugFlag too) picks the test hosts and keys. The
 * signing keys and the KS splash position are issued to the app and not held in this code.
 */
object AppInfo {
    @JvmField
    val DEBUG: Boolean = AppConfig.DEBUG

    @JvmField
    val debugFlag: Boolean = DEBUG

    val isDebugFlag: Boolean
        get() = debugFlag

    @JvmField
    val APP_ID: String = "1"

    @JvmField
    val VERSION: String = AppConfig.VERSION_NAME

    val appName: String = "music"

    val appChannelId: String = APP_ID

    val appVersion: String = VERSION

    val signKey: String = ""

    val tokenKey: String = ""

    @JvmField
    val ksSplashPosId: Long = 0L
}
