/*
 * Wraps a suspending API call so callers get a classified ApiResponse back instead of an
 * exception. safeApiCall runs the block. Anything the block throws becomes an ApiErrorResponse
 * after logging. A response not flagged as success goes through handleTokenExpired and becomes an
 * ApiFailedResponse. A successful one becomes ApiSuccessResponse or ApiEmptyResponse, depending on
 * its data.
 */
package app.net.api

import android.util.Log
import com.dorvilio.am.music.kyvideo.net.ApiEmptyResponse
import com.dorvilio.am.music.kyvideo.net.ApiErrorResponse
import com.dorvilio.am.music.kyvideo.net.ApiFailedResponse
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import com.dorvilio.am.music.kyvideo.net.ApiSuccessResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * API响应统一处理类
 */
open class ApiResponseHandler {

    /** 处理响应成功/空数据 */
    private fun <T> toSuccessOrEmpty(response: ApiResponse<T>): ApiResponse<T> {
        val body = response.data
        // Null data and an empty list both count as empty, so data = listOf() gives
        // ApiEmptyResponse. Any other non-null value counts as success, including an empty map or
        // string.
        return if (body != null && (body !is List<*> || body.isNotEmpty())) {
            ApiSuccessResponse(body)
        } else {
            ApiEmptyResponse()
        }
    }

    /** 统一异常处理 */
    private fun <T> toErrorResponse(e: Throwable): ApiErrorResponse<T> {
        // The exception is logged before it is wrapped, so the caller receives it as a value and
        // never sees it thrown.
        Log.e("HTTP===", "接口异常！！！！！Throwable=====$e")
        logNetworkError(e)
        return ApiErrorResponse(e)
    }

    /** 安全API调用 */
    suspend fun <T> safeApiCall(
        block: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        // Any other Throwable thrown by block becomes ApiErrorResponse and is returned here, so it never
        // reaches handleResponse. Cancellation is rethrown to the caller.
        val response = try {
            block()
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; letting the Throwable branch below
            // catch it would turn a cancelled job into an error response.
            throw cancellation
        } catch (throwable: Throwable) {
            return toErrorResponse(throwable)
        }
        return handleResponse(response)
    }

    /** 处理网络响应 */
    private fun <T> handleResponse(response: ApiResponse<T>): ApiResponse<T> {
        // Only the isSuccess flag decides the branch; code and msg are passed through unchanged
        // into ApiFailedResponse.
        return if (response.isSuccess) {
            toSuccessOrEmpty(response)
        } else {
            handleTokenExpired(response.code, response.msg)
            ApiFailedResponse(response.code, response.msg)
        }
    }
}
