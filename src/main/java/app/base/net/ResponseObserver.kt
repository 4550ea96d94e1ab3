/*
 * Dispatches each delivered ApiResponse by its concrete kind to at most one abstract outcome
 * handler, then calls onFinish. Success passes the unwrapped response, failure passes code and
 * message, and error passes the throwable.
 */
package app.base.net

import androidx.lifecycle.Observer
import com.dorvilio.am.music.kyvideo.net.ApiEmptyResponse
import com.dorvilio.am.music.kyvideo.net.ApiErrorResponse
import com.dorvilio.am.music.kyvideo.net.ApiFailedResponse
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import com.dorvilio.am.music.kyvideo.net.ApiSuccessResponse

abstract class ResponseObserver<T> : Observer<ApiResponse<T>> {
    override fun onChanged(apiResponse: ApiResponse<T>) {
        when (apiResponse) {
            is ApiSuccessResponse -> {
                onSuccess(apiResponse.response)
            }
            is ApiEmptyResponse -> {
                onEmpty()
            }
            is ApiFailedResponse -> {
                onFailed(apiResponse.code, apiResponse.msg)
            }
            is ApiErrorResponse -> {
                onError(apiResponse.throwable)
            }
        }
        // This runs after every delivery, even when the response is none of the four kinds, so
        // per-request cleanup belongs in onFinish.
        onFinish()
    }

    abstract fun onFinish()

    abstract fun onEmpty()

    abstract fun onError(e: Throwable)

    abstract fun onFailed(code: Int?, msg: String?)

    abstract fun onSuccess(data: T)
}
