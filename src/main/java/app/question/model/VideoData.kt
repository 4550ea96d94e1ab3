/*
 * Describes one quiz video decoded by Gson from snake_case JSON, plus isSubmitted, which the
 * adapter sets locally: 0 unanswered, 1 correct, 2 wrong.
 */
package app.question.model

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
    var isSubmitted: Int = 0
) {
    /**
     * A wrong option; the adapter shows only the first list element.
     */
    data class ErrorAnswer(
        @SerializedName("answer_id")
        val answerId: String,
        @SerializedName("answer_name")
        val answerName: String
    )
}
