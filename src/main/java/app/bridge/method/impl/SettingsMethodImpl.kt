package app.bridge.method.impl

import app.bridge.method.SettingsMethodBase
import app.bridge.sdk.core.info.model.SettingsParams
import app.bridge.sdk.core.info.model.SettingsResult
import app.config3.GlobalConfig
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.getSettings from the app's settings (GlobalConfig, filled from the server's config). Only the
 * switches and amounts below are given to pages; ids and tokens are not.
 */
class SettingsMethodImpl : SettingsMethodBase() {

    private val settings: Map<String, () -> Any> = mapOf(
        "channel" to { GlobalConfig.channel },
        "adEnabled" to { GlobalConfig.adEnabled },
        "splashEnabled" to { GlobalConfig.splashEnabled },
        "lockScreenEnabled" to { GlobalConfig.lockScreenEnabled },
        "newsEnabled" to { GlobalConfig.newsEnabled },
        "wifiAdEnabled" to { GlobalConfig.wifiAdEnabled },
        "forceUpdate" to { GlobalConfig.forceUpdate },
        "isOffline" to { GlobalConfig.isOffline },
        "exchangeRate" to { GlobalConfig.exchangeRate },
        "maxRevenue" to { GlobalConfig.maxRevenue }
    )

    override fun invoke(params: SettingsParams, callback: Callback2, type: XBridgePlatformType) {
        val result = SettingsResult()
        result.settings = params.names.mapNotNull { name -> settings[name]?.let { name to it() } }.toMap()
        callback.onSuccess(result)
    }
}
