package com.dorvilio.am.music.kyvideo.net

/**
 * API请求返回的数据为空
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
