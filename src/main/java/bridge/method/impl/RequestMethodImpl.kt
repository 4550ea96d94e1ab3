/*
 * Carries out a page's HTTP request on the OkHttp client held by NetManager. The URL gets the
 * page's query params, a body is built for every method but GET, and the page's headers are copied
 * onto the request before it is enqueued. The answer arrives asynchronously: a network error gives
 * code 0. A response becomes a BridgeResponse with status, headers and a body parsed as a JSON
 * object, then as a JSON array, or else kept as text. A non-2xx status still sends that
 * BridgeResponse, but through onFailure.
 */
package bridge.method.impl

import app.net.NetManager
import bridge.model.BridgeRequest
import bridge.model.BridgeResponse
import bridge.method.RequestMethod
import bridge.ParamValue
import com.bytedance.ies.xbridge.XBridgePlatformType
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * x.request through the app's HTTP client (NetManager's). The answer comes on the client's thread.
 */
class RequestMethodImpl : RequestMethod() {

    override fun execute(request: BridgeRequest, callback: Callback, type: XBridgePlatformType) {
        // toHttpUrlOrNull gives null for text that is not an http or https URL, which leads to the
        // -3 answer below.
        val url = request.url.toHttpUrlOrNull()?.newBuilder()?.apply {
            // A null value adds the name with no value; any other value goes through toString, so
            // a nested map is sent as its string form.
            request.params.forEach { (name, value) -> addQueryParameter(name, value?.toString()) }
        }?.build()
        if (url == null) {
            callback.onFailure(-3, "bad url")
            return
        }
        // GET gets a null body, since OkHttp rejects a body for GET in method().
        val body = if (request.method == "GET") null else {
            val data = request.data
            val text = when (data) {
                is Map<*, *> -> JSONObject(data).toString()
                is List<*> -> JSONArray(data).toString()
                null -> ""
                else -> data.toString()
            }
            // The Content-Type lookup is by exact name; without it, UTF-8 JSON is assumed, so data
            // {"a":1} is sent as application/json.
            text.toRequestBody((request.header["Content-Type"] ?: "application/json; charset=utf-8").toMediaType())
        }
        val httpRequest = Request.Builder().url(url).method(request.method, body).apply {
            // header() keeps one value per name, so each page header ends up on the request once.
            request.header.forEach { (name, value) -> header(name, value) }
        }.build()
        NetManager.getInstance().client.newCall(httpRequest).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(0, e.message ?: "request failed")
            }

            override fun onResponse(call: Call, response: Response) {
                val result = BridgeResponse()
                result.httpCode = response.code
                result.header = response.headers.toMap()
                result.response = try {
                    // The body is read once and tried as an object, then as an array, then kept as
                    // text: "[1,2]" becomes the list [1, 2], and "ok" stays "ok".
                    response.body?.string()?.let { text ->
                        runCatching { ParamValue.fromJson(JSONObject(text)) }.getOrNull()
                            ?: runCatching { ParamValue.fromJson(JSONArray(text)) }.getOrNull()
                            ?: text
                    }
                } catch (e: IOException) {
                    // A failed body read still closes the response, and the page gets code 0
                    // without a result.
                    response.close()
                    callback.onFailure(0, e.message ?: "request failed")
                    return
                }
                response.close()
                // isSuccessful covers 200 to 299; a 404 gives onFailure with the message "HTTP
                // 404" and the parsed response as data.
                if (response.isSuccessful) {
                    callback.onSuccess(result)
                } else {
                    callback.onFailure(0, "HTTP ${response.code}", result)
                }
            }
        })
    }
}
