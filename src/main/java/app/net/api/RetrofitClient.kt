/*
 * Builds Gson-decoding Retrofit proxies for a given base URL over one of two OkHttp clients with
 * 10-second timeouts. The needInterceptor flag picks the client that adds InterceptorHolder's
 * interceptor. Each client is built once, lazily, and reused, while every createService call
 * builds a new Retrofit.
 */
package app.net.api

import interceptor.InterceptorHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

open class RetrofitClient {

    val timeoutSeconds = 10L

    /**
     * getInterceptor() is read only once, when this client is first built, so an interceptor
     * placed in the holder later is not picked up.
     */
    private val clientWithInterceptor: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(InterceptorHolder.getInterceptor())
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    private val plainClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    /**
     * baseUrl goes straight to Retrofit.Builder, which throws IllegalArgumentException if it is
     * malformed or its path lacks a trailing slash.
     */
    open fun <Service> createService(serviceClass: Class<Service>, needInterceptor: Boolean, baseUrl: String): Service {
        val retrofit = Retrofit.Builder()
            .client(if (needInterceptor) clientWithInterceptor else plainClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(serviceClass)
    }
}
