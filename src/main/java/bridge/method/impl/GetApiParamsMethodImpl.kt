package bridge.method.impl

import android.content.Context
import app.net.NetParams
import bridge.base.result.BridgeResult
import bridge.method.GetApiParamsMethod
import bridge.param.model.DefaultParamModel
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.getAPIParams: the signed params the app sends with its own server calls (appid, timestamp,
 * version, the encrypted device params as data, sign), for a page to send with its calls.
 */
class GetApiParamsMethodImpl : GetApiParamsMethod() {

    override fun execute(model: DefaultParamModel, callback: Callback, type: XBridgePlatformType) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        val params = mutableMapOf<String, String>()
        NetParams().fillSignedParams(context, params, mutableMapOf())
        callback.onSuccess(BridgeResult(params))
    }
}
