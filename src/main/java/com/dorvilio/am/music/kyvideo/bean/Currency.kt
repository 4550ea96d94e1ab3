/*
 * Gold coin and gold ingot counts as Int, used by the package-level Active.
 */
package com.dorvilio.am.music.kyvideo.bean

data class Currency(
    val gold_coin: Int,
    val gold_ingot: Int
)
