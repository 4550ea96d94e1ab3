package com.dorvilio.am.music.kyvideo.net

/**
 * API请求成功
 */
data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(data = response)
