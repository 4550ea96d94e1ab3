/*
 * A raffle outcome whose amount and type decide which follow-up the screen shows.
 */
package com.dorvilio.am.music.kyvideo.lucky_draw.bean

data class LotteryRaffleBean(
    val amount: Long,
    val cate: String,
    val expired_time: Long,
    val item_id: String,
    val type: String
)
