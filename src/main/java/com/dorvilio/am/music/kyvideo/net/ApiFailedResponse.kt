package com.dorvilio.am.music.kyvideo.net

/**
 * API请求返回的数据非成功状态
 */
data class ApiFailedResponse<T>(override val code: Int?, override val msg: String?) : ApiResponse<T>(code = code, msg = msg)
