/*
 * Immutable pair of integer counts: gold_coin and gold_ingot.
 */
package com.dorvilio.am.music.kyvideo.bean

data class Result(val gold_coin: Int,
                  val gold_ingot: Int)
