/*
 * Pairs a prize slot's content with the id that raffle results match.
 */
package com.dorvilio.am.music.kyvideo.lucky_draw.bean

data class Item(
    val content: String,
    val item_id: String
)
