/*
 * Groups two counter pairs, wid and quest, each with a count and a schedule value; quest also
 * carries a default_num.
 */
package com.dorvilio.am.music.kyvideo.bean

data class FloatingWindowBean(
    val wid: Wid,
    val quest: Quest
) {
    data class Wid(
        val num: Int,
        val schedule: Int
    )

    data class Quest(
        val num: Int,
        val default_num: Int,
        val schedule: Int
    )
}
