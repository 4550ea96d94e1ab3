/*
 * Top-level helpers called from ApiResponseHandler: a token-expiry check on a failed response, and
 * a classifier over exception types.
 */
package app.net.api

import com.google.gson.JsonParseException
import com.dorvilio.am.music.kyvideo.net.HttpError
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * 检查 Token 过期码或错误消息
 */
fun handleTokenExpired(code: Int?, msg: String?): Unit? {
    val tokenExpireCode = HttpError.TOKEN_EXPIRE.code
    // Returns Unit when the code equals the expiry code or when any msg is present; for example,
    // code 200 with msg "ok" still yields Unit.
    return if (code == tokenExpireCode || msg != null) Unit else null
}

/**
 * 按类型区分网络异常，各分支均不做处理
 */
fun logNetworkError(e: Throwable) {
    when (e) {
        is HttpException, is CancellationException, is SocketTimeoutException -> {
        }
        is JsonParseException -> {
        }
        else -> {
        }
    }
}
