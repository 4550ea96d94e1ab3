package bridge.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * An HTTP request a page asks the host to make (x.request): url, method, header, params (query)
 * and data (body).
 */
class BridgeRequest : ParamModel() {
    lateinit var url: String
    var method: String = "GET"
    var header: Map<String, String> = emptyMap()
    var params: Map<String, Any?> = emptyMap()
    var data: Any? = null

    override fun keys(): List<String> {
        return listOf("url", "method", "header", "params", "data")
    }

    companion object {
        private val methods = listOf("GET", "POST", "PUT", "DELETE")

        /**
         * Null when the url is missing or the method is not one of GET, POST, PUT, DELETE.
         */
        @JvmStatic
        fun from(params: BridgeParams): BridgeRequest? {
            val url = ParamReader.readString(params, "url")
            if (url.isEmpty()) {
                return null
            }
            val method = ParamReader.readString(params, "method", "GET").uppercase()
            if (method !in methods) {
                return null
            }
            val res = BridgeRequest()
            res.url = url
            res.method = method
            res.header = ParamReader.readParams(params, "header")?.toMap()?.mapValues { it.value.toString() } ?: emptyMap()
            res.params = ParamReader.readParams(params, "params")?.toMap() ?: emptyMap()
            res.data = if (params.isNull("data")) null else params.get("data").value
            return res
        }
    }
}
