/*
 * Active and Result here are top-level package types, not SignRewardBean's nested classes.
 */
package com.dorvilio.am.music.kyvideo.bean

data class SmallWithdrawalGainBean(
    val active: Active,
    val result: Result
)
