package com.dorvilio.am.music.kyvideo.net

/**
 * API请求出错
 */
data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
