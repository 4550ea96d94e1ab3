package app.bridge.sdk.core.info.model

import bridge.data.map.NamedKeysBase

/**
 * The settings asked for, by name; a name the app has no setting for is left out.
 */
class SettingsResult : NamedKeysBase() {
    var settings: Map<String, Any>? = null

    override fun keys(): List<String> {
        return listOf("settings")
    }

    companion object {
        // Returns null when no settings were set
        @JvmStatic
        fun toMap(data: SettingsResult): Map<String, Any>? {
            val settings = data.settings ?: return null
            return mapOf("settings" to settings)
        }
    }
}
