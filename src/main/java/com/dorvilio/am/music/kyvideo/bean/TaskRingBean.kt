/*
 * Describes a list of task rings as nested data classes. Each ring has a participation rule and
 * reward items, and most property names are used directly as the JSON keys.
 */
package com.dorvilio.am.music.kyvideo.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TaskRingBean(

    val records: ArrayList<Records>
) {
    data class Records(
        val ring_id: String,
        val name: String,
        val participation_rule: ParticipationRule,
        val item: ArrayList<RingItem>
    ) {
        data class ParticipationRule(val finishNew: String, val limit: Int)

        /**
         * Only awardRule is renamed; Gson fills it from the JSON key award_rule instead of its
         * property name.
         */
        data class RingItem(
            val item_id: String,
            val award: AwardBean,
            val double_award: AwardBean,
            @SerializedName("award_rule")
            val awardRule: AwardRule,
            val sort: Int,
            val automation: Int,
            val gain_rule: gainRule,
        ) {
            /**
             * This Boolean automation is separate from the Int automation field on RingItem.
             */
            data class gainRule(val automation: Boolean, val popup: Long)
            data class AwardRule(val time: Int)
        }
    }
}
