/*
 * Models a cashout reward reply: an active part with a currency amount and type code, and a result
 * with gold coin and ingot counts.
 */
package com.dorvilio.am.music.kyvideo.bean

import com.google.gson.annotations.SerializedName

data class CashoutRewardBean(
    @SerializedName("active")
    val active: Active,
    @SerializedName("result")
    val result: Result
) {
    /**
     * Inside this class, the active field resolves to this nested Active, not the package-level
     * one.
     */
    data class Active(
        @SerializedName("currency")
        val currency: Currency,
        @SerializedName("type")
        val type: Int
    ) {
        /**
         * Unlike the package-level Currency, these counts are Long.
         */
        data class Currency(
            @SerializedName("gold_coin")
            val goldCoin: Long,
            @SerializedName("gold_ingot")
            val goldIngot: Long
        )
    }

    data class Result(
        @SerializedName("gold_coin")
        val goldCoin: Long,
        @SerializedName("gold_ingot")
        val goldIngot: Long
    )
}
