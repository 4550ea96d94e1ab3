package app.question.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key records fills records.
 */
data class SongBean(
        @SerializedName("records")
        val records: List<VideoData>
) {
    override fun toString(): String {
        return "SongBean(records=$records)"
    }
}
