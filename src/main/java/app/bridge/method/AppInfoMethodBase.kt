/*
 * Base for the x.getAppInfo bridge method. handle wraps the raw BridgeParams in a
 * DefaultParamModel and calls the subclass's invoke with a Callback2 adapter. The adapter converts
 * an AppInfoResult to a map and forwards it, or any failure, to the bridge callback, so subclasses
 * only have to produce the result object.
 */
package app.bridge.method

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.param.model.DefaultParamModel
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.bridge.sdk.core.info.model.AppInfoResult

/**
 * 获取用户设备和app的基本信息
 * methodName: x.getAppInfo
 */
abstract class AppInfoMethodBase : BaseBridgeMethod() {
    override fun handle(
        params: BridgeParams,
        callback: XBridgeMethod.a_2,
        type: XBridgePlatformType
    ) {
        invoke(DefaultParamModel.create(params), object : Callback2 {
            override fun onSuccess(result: AppInfoResult, msg: String) {
                // When toMap returns null, the call fails with code -5 and no message rather than
                // succeeding with an empty result.
                val resultMap: Map<String, Any>? = AppInfoResult.toMap(result)
                if (resultMap == null) {
                    onFailure(callback, -5)
                    return
                }
                onSuccess(callback, resultMap, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                // Resolves to the base class's three-argument onFailure with the bridge callback,
                // not this adapter's own two-argument one, so the code and message pass through
                // unchanged.
                onFailure(callback, code, msg)
            }

        }, type)
    }

    override val name: String = "x.getAppInfo"
    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT
    override fun provideParamModel(): Class<DefaultParamModel>? {
        return DefaultParamModel::class.java
    }

    override fun provideResultModel(): Class<AppInfoResult>? {
        return AppInfoResult::class.java
    }

    /**
     * Subclasses must call callback.onSuccess or callback.onFailure, because handle sends its
     * reply to the bridge only through that adapter.
     */
    abstract operator fun invoke(
        paramModel: DefaultParamModel,
        callback: Callback2,
        type: XBridgePlatformType
    )

    interface Callback2 {
        /**
         * 成功回调
         *
         * @param result 结果model
         */
        fun onSuccess(result: AppInfoResult, msg: String = "")


        /**
         * 失败回调
         *
         * @param code error code
         * @param msg  error message
         */
        fun onFailure(code: Int, msg: String = "")
    }
}
