/*
 * Immutable record of a rule id, an expend amount, a judge flag, a name and an expiry time.
 */
package com.dorvilio.am.music.kyvideo.bean

data class ChooseItem(
    val ruleid: String,
    val expend: Long,
    val judgeResult: Boolean,
    val name: String,
    val expired_time: Long
)
