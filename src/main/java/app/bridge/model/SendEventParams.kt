/*
 * Parses the bridge arguments of a send-event call into eventName, a Long timestamp and optional
 * nested params. parse returns null when the name is empty or when the timestamp is absent or not
 * numeric.
 */
package app.bridge.model

import bridge.BridgeParams
import bridge.ParamValue
import bridge.ParamReader
import bridge.param.model.ParamModel
import com.bytedance.ies.xbridge.h_2

/**
 * "eventName": "{{eventName}}",
 * "timestamp": "{{timestamp}}",
 * "params":{{params}}
 */
class SendEventParams : ParamModel() {
    override fun keys(): List<String> =
        listOf("eventName", "timestamp", "params")

    companion object {
        @JvmStatic
        fun parse(source: BridgeParams): SendEventParams? {
            val model: SendEventParams = SendEventParams()

            val eventName = ParamReader.readString(source, "eventName")
            // An empty name rejects the whole call, so a returned model always has eventName
            // initialized.
            if (eventName.isEmpty()) {
                return null
            }
            if (!source.has("timestamp")) {
                return null
            }

            val timestamp: Long
            val jsonTimestamp: ParamValue = source.get("timestamp")
            // Both numeric kinds go through asDouble and then toLong, which drops any fraction, so
            // a timestamp of 1700.9 becomes 1700. A string or any other type makes parse return
            // null.
            when (jsonTimestamp.type) {
                h_2.Number -> timestamp = jsonTimestamp.asDouble().toLong()
                h_2.Int -> timestamp = jsonTimestamp.asDouble().toLong()
                else -> return null
            }

            val params: BridgeParams? = ParamReader.readParams(source, "params")


            model.eventName = eventName
            model.timestamp = timestamp
            model.params = params
            return model
        }
    }

    lateinit var eventName: String
    var timestamp: Long = 0
    /**
     * Nullable because ParamReader.readParams may yield null.
     */
    var params: BridgeParams? = null
}
