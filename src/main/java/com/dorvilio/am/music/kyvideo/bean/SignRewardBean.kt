/*
 * Holds a Gson-parsed sign reward response: an active block wrapping currency amounts with an
 * integer type, and a result block with gold coin and ingot counts.
 */
package com.dorvilio.am.music.kyvideo.bean

import com.google.gson.annotations.SerializedName

data class SignRewardBean(
    @SerializedName("active")
    val active: Active,
    @SerializedName("result")
    val result: Result
) {
    data class Active(
        @SerializedName("currency")
        val currency: Currency,
        @SerializedName("type")
        val type: Int
    ) {
        /**
         * Uses the same two JSON keys as Result, one level deeper.
         */
        data class Currency(
            @SerializedName("gold_coin")
            val goldCoin: Int,
            @SerializedName("gold_ingot")
            val goldIngot: Int
        )
    }
    data class Result(
        @SerializedName("gold_coin")
        val goldCoin: Int,
        @SerializedName("gold_ingot")
        val goldIngot: Int
    )
}
