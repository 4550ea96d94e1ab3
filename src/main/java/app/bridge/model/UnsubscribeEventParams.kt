/*
 * Parses the arguments of an unsubscribe call, which need only a non-empty eventName, and returns
 * null otherwise.
 */
package app.bridge.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * 取消某方法的事件注册
 */
class UnsubscribeEventParams : ParamModel() {
    override fun keys(): List<String> =
        listOf("eventName")

    companion object {
        @JvmStatic
        fun parse(params: BridgeParams): UnsubscribeEventParams? {
            val model: UnsubscribeEventParams = UnsubscribeEventParams()
            val eventName = ParamReader.readString(params, "eventName")
            if (eventName.isEmpty()) {
                return null
            }
            model.eventName = eventName
            return model
        }
    }

    /**
     * Assigned only by parse, so reading it on a model created directly throws until eventName is
     * set.
     */
    lateinit var eventName: String
}
