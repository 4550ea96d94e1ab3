/*
 * Gson wrapper whose "records" array becomes the list of VideoData.
 */
package app.video.model

import com.google.gson.annotations.SerializedName

data class SongBean(
    @SerializedName("records")
    val videoData: List<VideoData>
)
