package com.dorvilio.am.music.kyvideo.net

import java.io.Serializable

/**
 * API请求基类，所有的返回参数定义在此
 * error is never part of a server reply; transient keeps Gson from reading into Throwable's fields.
 */
open class ApiResponse<T>(val data: T? = null, open val code :Int ? = null, open val msg:String? = null,@Transient val error :Throwable? = null): Serializable{
    /**
     * Only a code of exactly 0 counts. ApiSuccessResponse sets no code, so it reports false.
     */
    val isSuccess :Boolean
        get() = code!=null && code == 0
}
