/*
 * Turns each ApiResponse delivered to this observer into a call on the hook that matches its
 * subtype, and then always calls onFinish.
 */
package app.net.api

import androidx.lifecycle.Observer
import com.dorvilio.am.music.kyvideo.net.ApiEmptyResponse
import com.dorvilio.am.music.kyvideo.net.ApiErrorResponse
import com.dorvilio.am.music.kyvideo.net.ApiFailedResponse
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import com.dorvilio.am.music.kyvideo.net.ApiSuccessResponse

/**
 * 接口回调抽象类
 */
abstract class ApiObserver<T> : Observer<ApiResponse<T>> {

    override fun onChanged(apiResponse: ApiResponse<T>) {
        when (apiResponse) {
            is ApiSuccessResponse -> onSuccess(apiResponse.response)
            is ApiEmptyResponse -> onEmpty()
            is ApiFailedResponse -> onFailed(apiResponse.code, apiResponse.msg)
            is ApiErrorResponse -> onError(apiResponse.throwable)
        }
        // Runs after whichever branch matched, so subclasses can put completion work here once
        // instead of repeating it in every hook.
        onFinish()
    }

    /** 请求成功（返回真实数据） */
    abstract fun onSuccess(data: T)

    /** 请求成功但数据为空 */
    abstract fun onEmpty()

    /** 请求失败（服务器返回状态码错误） */
    abstract fun onFailed(code: Int?, msg: String?)

    /** 请求错误（例如网络或解析异常） */
    abstract fun onError(throwable: Throwable)

    /** 请求完成（无论成功或失败都会执行） */
    abstract fun onFinish()
}
