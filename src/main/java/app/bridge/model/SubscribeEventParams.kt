/*
 * Parses the arguments of a subscribe call into a non-empty eventName and a Long timestamp, and
 * returns null instead of a model when either one is unusable.
 */
package app.bridge.model

import bridge.BridgeParams
import bridge.ParamValue
import bridge.ParamReader
import bridge.param.model.ParamModel
import com.bytedance.ies.xbridge.h_2

/**
 * eventName string Y 需要订阅的事件名字
 * timestamp number Y
 */
class SubscribeEventParams : ParamModel() {
    override fun keys(): List<String> =
        listOf("eventName", "timestamp")

    companion object {
        @JvmStatic
        fun parse(params: BridgeParams): SubscribeEventParams? {
            val model: SubscribeEventParams = SubscribeEventParams()

            val eventName = ParamReader.readString(params, "eventName")
            if (eventName.isEmpty()) {
                return null
            }
            // A missing timestamp is rejected here, before get is called on the absent key.
            if (!params.has("timestamp")) {
                return null
            }

            val timestamp: Long
            val jsonTimestamp: ParamValue = params.get("timestamp")
            // A Number is read as a double and truncated, so 42.7 becomes 42, while an Int is read
            // with asInt. Any other type, such as a string, makes parse return null.
            when (jsonTimestamp.type) {
                h_2.Number -> timestamp = jsonTimestamp.asDouble().toLong()
                h_2.Int -> timestamp = jsonTimestamp.asInt().toLong()
                else -> return null
            }

            model.eventName = eventName
            model.timestamp = timestamp
            return model
        }
    }

    lateinit var eventName: String
    var timestamp: Long = 0
}
