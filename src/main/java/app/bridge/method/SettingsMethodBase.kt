/*
 * Base for the x.getSettings bridge method. handle parses SettingsParams from the raw BridgeParams
 * and rejects unparseable input with code -3 before any subclass code runs. It then calls invoke
 * with a Callback2 adapter, which turns a SettingsResult into a map for the bridge callback. The
 * adapter fails with -5 when that map is null and forwards subclass failures unchanged.
 */
package app.bridge.method

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.bridge.sdk.core.info.model.SettingsParams
import app.bridge.sdk.core.info.model.SettingsResult

/**
 * settings拉取接口
 * methodName: x.getSettings
 *
 */
abstract class SettingsMethodBase : BaseBridgeMethod() {

    override val name: String = "x.getSettings"
    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT
    override fun provideParamModel(): Class<SettingsParams>? {
        return SettingsParams::class.java
    }

    override fun provideResultModel(): Class<SettingsResult>? {
        return SettingsResult::class.java
    }

    override fun handle(
        params: BridgeParams,
        callback: XBridgeMethod.a_2,
        type: XBridgePlatformType
    ) {
        // Unlike AppInfoMethodBase, the parameters are checked here: a null parse result ends the
        // call with code -3, and invoke is never reached.
        val settingsParams: SettingsParams? = SettingsParams.parse(params)
        if (settingsParams == null) {
            onFailure(callback, -3)
            return
        }


        invoke(settingsParams, object : Callback2 {
            override fun onSuccess(result: SettingsResult, msg: String) {
                // A null map fails the call with code -5, so the bridge callback never receives a
                // null result.
                val resultMap: Map<String, Any>? = SettingsResult.toMap(result)
                if (resultMap == null) {
                    onFailure(callback, -5)
                    return
                }
                onSuccess(callback, resultMap, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                // Resolves to the base class's three-argument onFailure, so the subclass's code
                // and message reach the bridge callback unchanged.
                onFailure(callback, code, msg)
            }

        }, type)
    }

    abstract operator fun invoke(
        params: SettingsParams,
        callback: Callback2,
        type: XBridgePlatformType
    )

    interface Callback2 {
        /**
         * 成功回调
         *
         * @param result 结果model
         */
        fun onSuccess(result: SettingsResult, msg: String = "")


        /**
         * 失败回调
         *
         * @param code error code
         * @param msg  error message
         */
        fun onFailure(code: Int, msg: String = "")
    }
}
