package app.video.model

import com.google.gson.annotations.SerializedName

/**
 * The music/random payload for the audit feed: the same "records" array SongBean reads.
 */
data class VideoListBean(
    @SerializedName("records")
    val videoList: List<VideoData>
)
