/*
 * Holds one task's titles, schedule, ad rules, button texts and total day count as nested Kotlin
 * data classes.
 */
package com.dorvilio.am.music.kyvideo.bean

data class TaskRedBean(
    val titleList: ArrayList<TitleBean>,
    val task_id: String,
    val schedule: Schedule,
    val display: String,
    val display_detail: String,
    val ad_rule: ArrayList<AdRule>,
    val button_display: ButtonDisplay,
    val total_days: Int
) {
    /**
     * Only taskRedSelect, the three Schedule fields and adRedStatus are var, so they can change on
     * an existing instance; being data-class properties, such changes also alter equals and
     * hashCode.
     */
    data class TitleBean(var taskRedSelect: Boolean, val titleName: String)
    data class Schedule(var day: Int, var red_packet: Int, var status: Int)
    data class AdRule(
        val cd: Int,
        val sort: Int,
        val ad_type: String,
        var adRedStatus: Int
    )

    data class ButtonDisplay(
        val doing: textContent,
        val finish: textContent
    ) {
        data class textContent(val content: String, val corner: String)
    }
}
