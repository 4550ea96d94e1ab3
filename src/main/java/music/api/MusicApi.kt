package music.api

import app.net.NetBuildConfig
import app.sdk.keys.AppInfo
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import app.video.model.VideoListBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MusicApi {
    companion object {
        val releaseBaseUrl: String = "https://release.backend.example/"
        val testBaseUrl: String = "http://staging.backend.example/"
        /**
         * Evaluated once when the companion is initialised; the host cannot switch after that. A
         * server URL set through NetBuildConfig comes first.
         */
        val baseUrl: String = NetBuildConfig.serverUrl() ?: if (AppInfo.DEBUG) testBaseUrl else releaseBaseUrl
    }

    /**
     * The map is sent as the request body with a plain-text content type.
     */
    @Headers("Content-Type:text/plain; charset=utf-8")
    @POST("music/random")
    suspend fun fetchRandomMusic(@Body map: HashMap<String, Any>):ApiResponse<VideoListBean>

}
