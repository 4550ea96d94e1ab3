/*
 * Fetches random music lists by running the MusicApi call through the inherited request wrapper,
 * with the service resolved on first use.
 */
package music.api

import app.base.net.ApiRequester
import app.video.model.VideoListBean
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import java.util.HashMap

class MusicRepository : ApiRequester() {
    private val serviceLazy: MusicApi by lazy { ServiceHub.getService() }

    private fun getService(): MusicApi {
        return serviceLazy
    }

    suspend fun fetchMusic(map: HashMap<String, Any>): ApiResponse<VideoListBean> {
        return request { getService().fetchRandomMusic(map) }
    }
}
