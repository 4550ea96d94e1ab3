/*
 * Holds the app identity values that NovelSdkInitializer copies into the novel SDK configuration,
 * plus a one-line text form.
 */
package app.sdk

data class AppConfig(
    /**
     * 应用名称
     */
    val appName: String,
    /**
     * 版本名称
     */
    val versionName: String,
    /**
     * 版本号
     */
    val versionCode: Int,
    /**
     * 渠道名称
     */
    val channel: String,
) {

    override fun toString(): String {
        return "AppCofigBean(appName=$appName, versionName=$versionName, versionCode=$versionCode, channel=$channel)"
    }

}
