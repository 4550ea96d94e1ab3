/*
 * Adapts the "x.request" bridge call to a subclass hook. handle first parses the params into a
 * BridgeRequest and stops early on failure. Otherwise it hands the request to the abstract execute
 * with an adapter Callback. That adapter converts a BridgeResponse to a map on both the success
 * path and the failure path, so a failing request can still carry response data back to the
 * caller.
 */
package bridge.method

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.model.BridgeRequest
import bridge.model.BridgeResponse

abstract class RequestMethod : BaseBridgeMethod() {

    interface Callback {
        fun onSuccess(result: BridgeResponse, msg: String = "")
        fun onFailure(code: Int, msg: String = "", response: BridgeResponse? = null)
    }

    override val name: String = "x.request"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        // Parsing happens before execute, so subclasses never see a null request.
        val request = BridgeRequest.from(params)

        // -3: the params could not be read into a request
        if (request == null) {
            onFailure(callback, -3)
            return
        }
        execute(request, object : Callback {
            override fun onSuccess(result: BridgeResponse, msg: String) {
                // -5: the response could not be converted to a map
                BridgeResponse.toMap(result)?.let {
                    this@RequestMethod.onSuccess(callback, it, msg)
                } ?: this@RequestMethod.onFailure(callback, -5)
            }

            // A failure may come with or without a response, and either way the caller's code and
            // message are kept.
            override fun onFailure(code: Int, msg: String, response: BridgeResponse?) {
                // A missing response becomes an empty map, so failure data is still attached. Only
                // a response that toMap cannot convert, returning null, falls through to the plain
                // onFailure with no payload.
                val r = if (response != null) BridgeResponse.toMap(response) else mutableMapOf()
                r?.let {
                    this@RequestMethod.onFailure(callback, code, msg, it)
                } ?: this@RequestMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    override fun provideParamModel(): Class<BridgeRequest>? = BridgeRequest::class.java

    override fun provideResultModel(): Class<BridgeResponse>? = BridgeResponse::class.java

    /**
     * The request passed in is already non-null, and the result is reported only through the
     * callback.
     */
    abstract fun execute(request: BridgeRequest, callback: Callback, type: XBridgePlatformType)
}
