/*
 * Gson model of one video record. The snake_case JSON keys map onto camelCase fields, and each
 * record carries a nested list of ErrorAnswer id and name pairs.
 */
package app.video.model

import com.google.gson.annotations.SerializedName

data class VideoData(
    @SerializedName("cover_url")
    val coverUrl: String,

    @SerializedName("error_answer")
    val errorAnswer: List<ErrorAnswer>,

    @SerializedName("play_url")
    val playUrl: String,

    @SerializedName("question")
    val question: String,

    @SerializedName("subject_name")
    val subjectName: String,

    @SerializedName("vid")
    val vid: String,

    @SerializedName("video_type")
    val videoType: String,

    var isSubmitted: Int = 0 // 是否已提交

) {
    data class ErrorAnswer(
        @SerializedName("answer_id")
        val answerId: String,

        @SerializedName("answer_name")
        val answerName: String
    )
}
