/*
 * Holds the app-info fields as nullable strings and turns them into the bridge's map. keys() names
 * the fields, and toMap pairs each name with the value at the same position, skipping nulls.
 */
package app.bridge.sdk.core.info.model

import bridge.data.map.NamedKeysBase

/**
 * 用户设备和app的基本信息 (x.getAppInfo). Values left null are not sent.
 */
class AppInfoResult : NamedKeysBase() {
    var appID: String? = null
    var appName: String? = null
    var appVersion: String? = null
    var channel: String? = null
    var userId: String? = null
    var devicePlatform: String? = null
    var deviceModel: String? = null
    var osVersion: String? = null
    var language: String? = null

    override fun keys(): List<String> {
        return listOf("appID", "appName", "appVersion", "channel", "userId", "devicePlatform", "deviceModel",
            "osVersion", "language")
    }

    companion object {
        @JvmStatic
        fun toMap(data: AppInfoResult): Map<String, Any>? {
            // Must stay in the same order as keys(), because zip pairs by position: a reordered
            // entry would send its value under another field's name.
            val values = listOf(data.appID, data.appName, data.appVersion, data.channel, data.userId,
                data.devicePlatform, data.deviceModel, data.osVersion, data.language)
            val res = mutableMapOf<String, Any>()
            data.keys().zip(values).forEach { (key, value) ->
                value?.let { res[key] = it }
            }
            return res
        }
    }
}
