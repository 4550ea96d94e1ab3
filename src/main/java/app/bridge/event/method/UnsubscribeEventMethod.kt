/*
 * Base for the bridge method named x.unsubscribeEvent, whose calls come from JavaScript. handle
 * parses BridgeParams into UnsubscribeEventParams and fails the call at once when parsing yields
 * null. Otherwise it delegates to the subclass's unsubscribe with the parsed params, the platform
 * type and an UnsubscribeCallback adapter. That adapter routes each outcome back through the
 * bridge callback given to handle.
 */
package app.bridge.event.method

import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.data.map.DataMap
import app.bridge.model.UnsubscribeEventParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * native取消监听js发来的事件
 */

abstract class UnsubscribeEventMethod: BaseBridgeMethod() {

    override fun provideParamModel(): Class<UnsubscribeEventParams> {
        return UnsubscribeEventParams::class.java
    }

    override fun provideResultModel(): Class<DataMap> {
        return DataMap::class.java
    }

    override val access = XBridgeMethod.Access.PUBLIC
    override val name: String
        get() = "x.unsubscribeEvent"

    /**
     * Implementations of unsubscribe answer through this, and msg defaults to an empty string.
     */
    interface UnsubscribeCallback {
        /**
         * success
         *
         * @param result a param response
         * @param msg    a message
         */
        fun onSuccess(result: DataMap, msg: String = "")


        /**
         * failure
         *
         * @param code error code
         * @param msg  msg
         */
        fun onFailure(code: Int, msg: String = "")
    }


    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val eventParams = UnsubscribeEventParams.parse(params)
        // 参数无法解析时返回错误码 -3
        if (eventParams == null) {
            onFailure(callback, -3)
            // Returning here means unsubscribe only ever sees non-null params.
            return
        }
        // The adapter wraps the bridge callback, so unsubscribe may complete asynchronously.
        unsubscribe(eventParams, object :UnsubscribeCallback {
            override fun onSuccess(result: DataMap, msg: String) {
                // The DataMap result is converted to a plain map before the bridge callback
                // receives it.
                val dataResult = DataMap.UTIL.toMap(result)
                this@UnsubscribeEventMethod.onSuccess(callback, dataResult, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@UnsubscribeEventMethod.onFailure(callback, code, msg)
            }

        }, type)
    }

    abstract fun unsubscribe(eventParams: UnsubscribeEventParams, callback: UnsubscribeCallback, type: XBridgePlatformType)
}
