/*
 * Failure hooks that ApiRequester calls.
 */
package app.base.net

import com.google.gson.JsonParseException
import com.dorvilio.am.music.kyvideo.net.HttpError
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

fun handleFailure(code: Int?, msg: String?): Unit? {
    // Example: a code equal to TOKEN_EXPIRE yields Unit, another code with a null msg yields null,
    // and a non-null msg yields Unit.
    return if (code == HttpError.TOKEN_EXPIRE.code) {
        Unit
    } else {
        msg?.let { }
    }
}

fun logNetworkError(e: Throwable) {
    // The error kinds are told apart, but none of them triggers any action
    when (e) {
        is HttpException -> {
        }
        is CancellationException -> {
        }
        is SocketTimeoutException -> {
        }
        is JsonParseException -> {
        }
        else -> {
        }
    }
}
