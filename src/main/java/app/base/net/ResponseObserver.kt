package app.base.net

import androidx.lifecycle.Observer
import com.valmelor.android.base_api.net.ApiEmptyResponse
import com.valmelor.android.base_api.net.ApiErrorResponse
import com.valmelor.android.base_api.net.ApiFailedResponse
import com.valmelor.android.base_api.net.ApiResponse
import com.valmelor.android.base_api.net.ApiSuccessResponse

abstract class ResponseObserver<T> : Observer<ApiResponse<T>> {
    /**
     * Each known subtype reaches exactly one handler. Any other ApiResponse subtype reaches none
     * of them.
     */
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
        // Runs after every response, including unknown subtypes, so shared cleanup such as hiding
        // loading belongs here.
        onFinish()
    }

    abstract fun onFinish()

    abstract fun onEmpty()

    abstract fun onError(e: Throwable)

    abstract fun onFailed(code: Int?, msg: String?)

    abstract fun onSuccess(data: T)
}
