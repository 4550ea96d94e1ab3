package bridge.base

import bridge.BridgeParams
import bridge.common.Releasable
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import context.provider.ProviderRegistry

/**
 * A method a page calls through the bridge by its name. The host gives it what it needs (the
 * Context, the container, the WebView) through contextProviderFactory; every answer goes back
 * through the callback as {code, msg, data}, code 1 meaning success.
 */
abstract class BaseBridgeMethod : XBridgeMethod, Releasable {

    var contextProviderFactory: ProviderRegistry? = null

    abstract fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType)

    open fun provideParamModel(): Class<*>? = null

    open fun provideResultModel(): Class<*>? = null

    fun <T> provideContext(clazz: Class<T>): T? {
        return contextProviderFactory?.getInstance(clazz)
    }

    protected fun onSuccess(callback: XBridgeMethod.a_2, data: Map<String, Any>, msg: String = "") {
        callback.invoke(mapOf("code" to 1, "msg" to msg, "data" to data))
    }

    protected fun onFailure(callback: XBridgeMethod.a_2, code: Int, msg: String = "", data: Map<String, Any>? = null) {
        callback.invoke(mapOf("code" to code, "msg" to msg, "data" to (data ?: emptyMap<String, Any>())))
    }

    override fun release() {
    }
}
