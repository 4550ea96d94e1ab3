/*
 * Data classes for an explanation text and question task records, each carrying counts, a schedule
 * flag and a Wid expiry and amount.
 */
package com.dorvilio.am.music.kyvideo.bean

data class QuestionListBean(val explain: String,
                            val records: ArrayList<QuestionRecords>
) {
    data class QuestionRecords(val record_id: Long,
                               val task_id: String,
                               val task_name: String,
                               val question_num: Int,
                               val is_schedule: Boolean,
                               val num: Int,
                               val wid: Wid) {
        data class Wid(val expired_time: Long,
                       val amount: Float)
    }
}
