/*
 * Runs a suspend request and turns its outcome into one of four ApiResponse kinds. A thrown
 * Throwable is logged and becomes an error response. A response with isSuccess false goes through
 * handleFailure and becomes a failed response. Success becomes empty or success depending on its
 * data.
 */
package app.base.net

import android.util.Log
import app.sdk.keys.AppInfo
import com.dorvilio.am.music.kyvideo.net.ApiEmptyResponse
import com.dorvilio.am.music.kyvideo.net.ApiErrorResponse
import com.dorvilio.am.music.kyvideo.net.ApiFailedResponse
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import com.dorvilio.am.music.kyvideo.net.ApiSuccessResponse

open class ApiRequester {
    suspend fun <T> request(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // Only failures of the request itself become error responses
        val r = try {
            block()
        } catch (e: Throwable) {
            return toErrorResponse(e)
        }
        return toResponse(r)
    }
    private fun <T> toErrorResponse(e: Throwable): ApiErrorResponse<T> {
        Log.e("HTTP===","接口异常！！！！！Throwable=====$e")
        if(AppInfo.debugFlag){
            // The stack trace prints only when debugFlag is set; the log line above is always
            // written.
            e.printStackTrace()
        }
        logNetworkError(e)
        return ApiErrorResponse(e)
    }
    private fun <T> toResponse(response: ApiResponse<T>):ApiResponse<T> {
        return if (response.isSuccess) toSuccessOrEmpty(response) else {
            // The value handleFailure returns is discarded; it is called only for what it does.
            handleFailure(response.code, response.msg)
            ApiFailedResponse(response.code, response.msg)
        }
    }
    private fun <T> toSuccessOrEmpty(response: ApiResponse<T>): ApiResponse<T> {
        val any: Any? = response.data
        return when {
            // Example: null data or an empty List gives ApiEmptyResponse, while an empty Map or
            // String still counts as success because only List is checked.
            any == null -> ApiEmptyResponse()
            any is List<*> && any.isEmpty() -> ApiEmptyResponse()
            else -> ApiSuccessResponse(response.data!!)
        }
    }

}
