/*
 * Maps the server's numeric error codes to names; 401 is TOKEN_EXPIRE.
 */
package com.dorvilio.am.music.kyvideo.net

/**
 * 服务器约定的错误码
 */
enum class HttpError(val code: Int) {
    TOKEN_EXPIRE(401)
}
