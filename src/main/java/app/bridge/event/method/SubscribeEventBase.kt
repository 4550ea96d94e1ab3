/*
 * Backs the bridge method x.subscribeEvent. handle parses the call's params into
 * SubscribeEventParams and stops there if they cannot be parsed. Otherwise it passes them to the
 * subclass's subscribe with a Callback2, which forwards success or failure to the bridge callback.
 * A subclass only writes subscribe.
 */
package app.bridge.event.method

import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.data.map.DataMap
import app.bridge.model.SubscribeEventParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * js订阅native事件
 */

abstract class SubscribeEventBase : BaseBridgeMethod() {
    override val name = "x.subscribeEvent"
    override val access = XBridgeMethod.Access.PUBLIC

    override fun provideParamModel(): Class<SubscribeEventParams> {
        return SubscribeEventParams::class.java
    }

    override fun provideResultModel(): Class<DataMap> {
        return DataMap::class.java
    }

    /**
     * Lets subscribe answer without touching the bridge callback; both msg parameters may be left
     * out.
     */
    interface Callback2 {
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
        val eventParams = SubscribeEventParams.parse(params)
        // 参数无法解析时返回错误码 -3
        if (eventParams == null) {
            onFailure(callback, -3)
            return
        }
        // The anonymous Callback2 closes over callback, so every answer subscribe gives goes to
        // the call that made it.
        subscribe(eventParams, object : Callback2 {
            override fun onSuccess(result: DataMap, msg: String) {
                // The DataMap result is turned into a plain map before the base class's onSuccess
                // sends it.
                this@SubscribeEventBase.onSuccess(callback, DataMap.toMap(result), msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@SubscribeEventBase.onFailure(callback, code, msg)
            }
        }, type)
    }

    /**
     * js订阅事件处理
     * @param params 订阅参数
     * @param callback 需要返回消息
     */
    abstract fun subscribe(params: SubscribeEventParams, callback: Callback2, type: XBridgePlatformType)
}
