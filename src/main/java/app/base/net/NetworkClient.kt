/*
 * Builds Retrofit services over one of two OkHttp clients that share 10-second connect, read and
 * write timeouts. The regular client adds the InterceptorHolder interceptor, while the download
 * client adds none. Each createService call builds a new Retrofit with a Gson converter for its
 * base URL.
 */
package app.base.net

import interceptor.InterceptorHolder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class NetworkClient {
    val timeoutSeconds: Long = 10
    /**
     * Lazy, so each client is built once per NetworkClient instance on first use.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(InterceptorHolder.getInterceptor())
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }
    private val downloadClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    open fun <Service> createService(serviceClass: Class<Service>, download: Boolean, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(if (download) downloadClient else client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build().create(serviceClass)
    }
}
