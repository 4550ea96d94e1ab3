package bridge.model

import bridge.data.map.NamedKeysBase

/**
 * What came back for an x.request: the HTTP status, the headers and the body (an object or array
 * when it is JSON, else the text).
 */
class BridgeResponse : NamedKeysBase() {
    var httpCode: Int = 0
    var header: Map<String, String> = emptyMap()
    var response: Any? = null

    override fun keys(): List<String> {
        return listOf("httpCode", "header", "response")
    }

    companion object {
        @JvmStatic
        fun toMap(data: BridgeResponse): MutableMap<String, Any>? {
            val res = mutableMapOf<String, Any>()
            res["httpCode"] = data.httpCode
            res["header"] = data.header
            data.response?.let {
                res["response"] = it
            }
            return res
        }
    }
}
