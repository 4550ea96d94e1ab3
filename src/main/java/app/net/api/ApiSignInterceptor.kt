/*
 * OkHttp interceptor that rewrites requests that carry a body. It adds platform, app, nonce,
 * timestamp, trace and device headers, and signs them with an MD5 over the lowercased headers, a
 * key and the AES-encrypted body. It then replaces the body with the encrypted text. On the way
 * back it stores the server clock offset from SERVER-TIMESTAMP, which later requests add to
 * X-TIMESTAMP. It then rebuilds the JSON envelope with its data field decrypted. URLs containing
 * "mock" skip both encryption and decryption.
 */
package app.net.api

import android.text.TextUtils
import android.util.Log
import app.common.LogUtil
import app.common.MmkvStore
import app.net.util.AesCipher
import app.net.util.DeviceInfo
import app.net.util.HashUtil
import app.common.AppContext
import app.sdk.keys.AppInfo
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

class ApiSignInterceptor : Interceptor {

    val logTag = "KY_HTTP===="

    var enabled: Boolean = true

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Reset on each call because one instance serves every request, and the ad/report check
        // below would otherwise carry over.
        enabled = true //默认开启
        var request = chain.request()      //获取请求

        val UTF8 = Charset.forName("UTF-8")//编码
        var requestBodyString = "" //默认 RequestBody
        var body = request.body            //获取请求主体
        // Requests without a body get none of the added headers or encryption and go straight to
        // proceed below.
        if (body != null) {
            val contentType = body.contentType()

            logDebug("HTTP contentType========$contentType")

            try {
                // readRequestBody yields an empty string when the body cannot be written out, and
                // that empty text is then what gets encrypted and signed.
                requestBodyString = readRequestBody(request)
                val newReqBuilder = request.newBuilder()
                //增加请求header
                //1:增加平台标识
                newReqBuilder.addHeader("X-ABBR", "android")
                //X-APPCODE	String	是	应用简称
                newReqBuilder.addHeader("X-APPCODE", AppInfo.appName)
                //2:增加APP ID
                newReqBuilder.addHeader("X-APPID", AppInfo.appChannelId)
                //4:增加随机数
                newReqBuilder.addHeader(
                    "X-NONCESTR",
                    HashUtil.md5(UUID.randomUUID().toString())
                )
                //X-RUN	环境	debug/release
                if (AppInfo.isDebugFlag) {
                    newReqBuilder.addHeader("X-RUN", "debug")
                } else {
                    newReqBuilder.addHeader("X-RUN", "release")
                }
                //5:增加当前时间
                newReqBuilder.addHeader(
                    "X-TIMESTAMP",
                    "" + (System.currentTimeMillis() / 1000 + MmkvStore.getInt("time_diff"))
                )
                //6:追踪ID
                newReqBuilder.addHeader("X-TRICE", "" + UUID.randomUUID())
                ////7:增加APP版本名称
                newReqBuilder.addHeader("X-VERSION", AppInfo.appVersion)

                val requestNew = newReqBuilder.build()
                // Reassigned early so that if a later step throws, the catch block sends this
                // version carrying the first headers with the plain body.
                request = requestNew

                val urlStringBuilder = requestNew.url.toString()

                if (urlStringBuilder.endsWith("ad/report")) {
                    enabled = false
                }


                logDebug("request.url==$urlStringBuilder")

                // 加密向服务器传参数据
                val encrypt = AesCipher.encrypt(requestBodyString)

                //生成签名
                val dataStr = encrypt

                logDebug("request.params==$requestBodyString")

                val headStr = StringBuilder()
                val headers = requestNew.headers
                // Joins name=value pairs with & in header order, including headers set before this
                // interceptor ran; for example, X-ABBR=android&X-RUN=debug&.
                headers.forEachIndexed { i, _ ->
                    val name = headers.name(i)
                    val value = headers.value(i)
                    headStr.append("$name=$value&")
                }
                // The headers added above mean the builder is never empty here, so there is always
                // a trailing & to cut.
                headStr.replace(headStr.length - 1, headStr.length, "")
                // Lowercasing makes the signed text independent of header case, and Locale.ROOT
                // keeps the result the same on every device locale.
                val lowerHeaders = headStr.toString().lowercase(Locale.ROOT)
                // Debug builds sign with signKey and release builds with tokenKey, matching the
                // X-RUN value sent above.
                var signSource = lowerHeaders + if (AppInfo.isDebugFlag) {
                    AppInfo.signKey
                } else {
                    AppInfo.tokenKey
                }
                signSource += dataStr

                // The signature is ten characters, taken from indices 5 to 14 of the hash string.
                val str = HashUtil.md5(signSource)
                val tokenSign = str.substring(5, 15)
                // Headers added from here on go onto the builder after requestNew was built, so
                // they are sent but not part of the signed string; moving one above build()
                // changes the signature.
                newReqBuilder.addHeader("X-SIGN", tokenSign)
                //X-CHANNEL 渠道代码
                newReqBuilder.addHeader("X-CHANNEL", "4")
                val deviceId = MmkvStore.getDeviceId()
                newReqBuilder.addHeader("X-DID", deviceId)
                //X-BLACKBOX	BoxId
                val blackBox = MmkvStore.getBlackBox()
                newReqBuilder.addHeader("X-BLACKBOX", blackBox)
                newReqBuilder.addHeader("User-Agent", DeviceInfo.getWebUserAgent())

                newReqBuilder.addHeader(
                    "X-DEVICEID",
                    DeviceInfo.getAndroidId(AppContext.application())
                )
                newReqBuilder.addHeader("X-OAID", DeviceInfo.getOaid(AppContext.application()))
                // X-IMEI is only sent when the lookup returns a non-empty value; the lookup runs
                // twice.
                if (!TextUtils.isEmpty(
                        DeviceInfo.getIMEI(AppContext.application())
                    )
                ) {
                    newReqBuilder.addHeader(
                        "X-IMEI",
                        DeviceInfo.getIMEI(AppContext.application())
                    )
                }


                /**
                 * 加密请求数据
                 */
                if (request.url.toString().contains("mock")) { // url 含 mock 时不加密请求参数
                    body = RequestBody.create(contentType, requestBodyString)
                } else {
                    body = RequestBody.create(contentType, encrypt)
                }
                // post() sets the method to POST, so every request that reaches here with a body
                // is sent as POST.
                newReqBuilder.post(body)
                request = newReqBuilder.build()
                logDebug("request.headers==${request.headers}")

            } catch (e: Exception) {
                Log.e(logTag, "Exception====$e")
                // Sends the request as last assigned: the original if the failure came before the
                // first rebuild, otherwise the version with the first headers.
                return chain.proceed(request)
            }
        }
        val response = chain.proceed(request)  //这里是获取请求返回的数据

        // 从响应头获取服务器时间戳
        // 存储时间戳差值
        val serverTimestamp = response.headers.get("SERVER-TIMESTAMP")
        // The offset is server minus local seconds; for example, server 1005 with local 1000
        // stores 5. A non-numeric header throws here, outside any catch.
        if (serverTimestamp != null) {
            MmkvStore.put(
                "time_diff",
                (serverTimestamp.toLong() - (System.currentTimeMillis() / 1000)).toInt()
            )
            MmkvStore.put("time_server", serverTimestamp.toLong())
        }

        val responseBody = response.body
        if (responseBody != null) {
            try {
                val source = responseBody.source() //获取source
                // Asking for Long.MAX_VALUE buffers the whole body, so the clone below sees all of
                // it.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer   //获取缓冲区

                val contentType = responseBody.contentType()
                var charset: Charset? = UTF8
                if (contentType != null) {
                    charset = contentType.charset(UTF8)  //默认UTF-8
                }

                //克隆buffer后读取

                val bufferClone = buffer.clone()
                // Reading a clone leaves the original buffer intact, so the response returned from
                // the catch block is still readable.
                val result = bufferClone.readString(charset!!)    //获取结果
                val bodyString = JSONObject(result)
                val data = bodyString.getString("data")
                val msg = bodyString.getString("msg")
                // Each of these getters throws when its field is missing or of the wrong type,
                // which sends control to the catch and returns the response untouched.
                val code = bodyString.getInt("code")

                val decrypt = AesCipher.decrypt(data)

                //返回的json体格式化

                val decryptData = JSONObject()
                decryptData.put(
                    "data",
                    JSONObject(
                        if (decrypt.isNullOrEmpty() || "null" == decrypt) {
                            "{}"
                        } else decrypt
                    )
                )
                decryptData.put("msg", msg)
                decryptData.put("code", code)
                logDebug("bodyString  解密后重新生成decrypt==" + request.url + " ==== $decryptData")
                if (request.url.toString().endsWith("ad/report")) {
                    val onlineTime = "CODE==$code===MSG===$msg\n====DATA=====$decryptData"
                }

                var reqResul: ResponseBody

                // Mock URLs get the original envelope re-serialised, with data exactly as the
                // server sent it.
                if (request.url.toString().contains("mock")) { // url 含 mock 时返回原始数据
                    reqResul = ResponseBody.create(contentType, bodyString.toString())
                } else {
                    reqResul = ResponseBody.create(contentType, decryptData.toString())
                }
                // Only the body is replaced; status and headers come from the original response.
                return response.newBuilder().body(reqResul).build()
            } catch (e: Exception) {
                LogUtil.logLongMessage(logTag, "解密异常====》$e")
                return response //这里是 Exception不处理，直接返回
            }
        } else {
            LogUtil.logLongMessage(logTag, "响应体为空")
            return chain.proceed(request)
        }

    }

    /**
     * 读取请求体内容
     */
    private fun readRequestBody(request: Request?): String {
        // Returns an empty string for a missing body and for an IOException while writing it.
        if (request?.body == null) {
            return ""
        }
        try {
            val buffer = Buffer()
            request.body!!.writeTo(buffer)
            val UTF8 = Charset.forName("utf-8")
            // Always decodes as UTF-8, whatever charset the content type names.
            return buffer.readString(UTF8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun logDebug(msg: String) {
        LogUtil.logLongMessage(logTag, "" + msg)
    }
}
