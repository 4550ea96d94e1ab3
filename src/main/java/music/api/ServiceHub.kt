/*
 * Singleton that builds the MusicApi client once, on first request, against MusicApi.baseUrl.
 */
package music.api

import app.base.net.NetworkClient

internal object ServiceHub : NetworkClient() {
    private val serviceLazy: MusicApi by lazy {
        createService(MusicApi::class.java,false,MusicApi.baseUrl)
    }

    fun getService(): MusicApi {
        return serviceLazy
    }
}
