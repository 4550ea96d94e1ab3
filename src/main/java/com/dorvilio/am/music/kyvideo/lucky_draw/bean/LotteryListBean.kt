/*
 * The conf_id goes into each raffle request, and item order sets the animation index.
 */
package com.dorvilio.am.music.kyvideo.lucky_draw.bean

data class LotteryListBean(
    val conf_id: String,
    val item: List<Item>,
    val type: Int
)
