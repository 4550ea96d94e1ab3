/*
 * Answers the bridge's app-info request with one AppInfoResult built from fixed app values, the
 * stored user id and the phone's build fields. The result goes back through a single success call.
 * The request's parameters are never read, and no state is kept between calls.
 */
package app.bridge.method.impl

import android.os.Build
import app.bridge.method.AppInfoMethodBase
import app.bridge.sdk.core.info.model.AppInfoResult
import app.common.MmkvStore
import app.config3.GlobalConfig
import app.sdk.keys.AppInfo
import bridge.param.model.DefaultParamModel
import com.bytedance.ies.xbridge.XBridgePlatformType
import java.util.Locale

/**
 * x.getAppInfo from the app's own values (AppInfo, GlobalConfig, the signed-in user) and the phone's build.
 */
class AppInfoMethodImpl : AppInfoMethodBase() {

    override fun invoke(paramModel: DefaultParamModel, callback: Callback2, type: XBridgePlatformType) {
        val result = AppInfoResult()
        result.appID = AppInfo.APP_ID
        result.appName = AppInfo.appName
        result.appVersion = AppInfo.appVersion
        result.channel = GlobalConfig.channel
        // 0 until the user signs in
        result.userId = MmkvStore.getUserId().takeIf { it > 0 }?.toString()
        result.devicePlatform = "android"
        result.deviceModel = Build.MODEL
        result.osVersion = Build.VERSION.RELEASE
        // toLanguageTag gives a BCP 47 tag, for example "zh-CN" for Chinese as used in mainland
        // China.
        result.language = Locale.getDefault().toLanguageTag()
        callback.onSuccess(result)
    }
}
