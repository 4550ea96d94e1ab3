/*
 * Base for the bridge method named x.publishEvent, through which JavaScript hands an event to
 * native code. handle parses the raw BridgeParams into SendEventParams and, if parsing fails,
 * fails the call without ever reaching publish. Otherwise it passes the parsed params and platform
 * type to the subclass's publish, along with a PublishCallback adapter. That adapter forwards each
 * success or failure to the bridge callback that was supplied to handle.
 */
package app.bridge.event.method

import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.data.map.DataMap
import app.bridge.model.SendEventParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * js向native发送事件
 */

abstract class PublishEventMethod :
    BaseBridgeMethod() {
    override val name = "x.publishEvent"
    override val access = XBridgeMethod.Access.PUBLIC

    override fun provideParamModel(): Class<SendEventParams> {
        return SendEventParams::class.java
    }

    override fun provideResultModel(): Class<DataMap> {
        return DataMap::class.java
    }

    /**
     * Subclasses report their outcome through this, and msg defaults to an empty string.
     */
    interface PublishCallback {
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

    override fun handle(
        params: BridgeParams,
        callback: XBridgeMethod.a_2,
        type: XBridgePlatformType
    ) {
        val eventParams = SendEventParams.parse(params)
        // 参数无法解析时返回错误码 -3
        if (eventParams == null) {
            // Early return keeps publish from running on unparsed params.
            onFailure(callback, -3)
            return
        }
        // The anonymous callback captures the bridge callback, so publish may answer later and
        // still reach the caller.
        publish(eventParams, object : PublishCallback {
            override fun onSuccess(result: DataMap, msg: String) {
                // The DataMap result is turned into a plain map before it goes back through the
                // bridge.
                val dataResult = DataMap.UTIL.toMap(result)
                this@PublishEventMethod.onSuccess(callback, dataResult, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@PublishEventMethod.onFailure(callback, code, msg)
            }
        }, type)

    }

    /**
     * js向native发送事件处理
     * @param eventParams 事件参数
     * @param callback 需要返回消息
     */
    abstract fun publish(eventParams: SendEventParams, callback: PublishCallback, type: XBridgePlatformType)

}
