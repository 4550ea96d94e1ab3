/*
 * Holds withdrawal schedule counts, a first-time flag, coin and ingot amounts, and a Rule.
 */
package com.dorvilio.am.music.kyvideo.bean

data class SmallWithdrawalBean(
    val count_schedule: Int,
    val daily_count: Int,
    val schedule: Int,
    val is_first: Boolean,
    val gold_coin: Int,
    val gold_ingot: Int,
    val rule: Rule
)
