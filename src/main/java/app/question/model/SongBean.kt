package app.question.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key records fills videoData, so renaming the property keeps the key.
 */
data class SongBean(
        @SerializedName("records")
        val videoData: List<VideoData>
) {
    override fun toString(): String {
        return "SongBean(videoData=$videoData)"
    }
}
