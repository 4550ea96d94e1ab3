package app.net.api

/**
 * API 服务的单例管理
 */
object ApiServiceHolder : RetrofitClient() {

    /**
     * Each service is built on first access and reused afterwards.
     */
    private val apiWithoutFlag: ApiService by lazy {
        createService(
            ApiService::class.java,
            false,
            ApiService.constants.baseUrl()
        )
    }

    private val apiWithFlag: ApiService by lazy {
        createService(
            ApiService::class.java,
            true,
            ApiService.constants.baseUrl()
        )
    }

    /**
     * api is the instance built without the interceptor, and apiEncrypt the one built with it.
     */
    val api get() = apiWithoutFlag

    val apiEncrypt get() = apiWithFlag

    val instance get() = apiWithoutFlag
}
