/*
 * Gson maps a JSON reply onto two parts: an active block with an integer type and a currency
 * amount, and a result amount, each counted in gold coins and gold ingots.
 */
package com.dorvilio.am.music.kyvideo.bean

import com.google.gson.annotations.SerializedName

data class TaskRingAwardBean(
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
         * SerializedName ties the snake_case JSON keys to camelCase fields; the amounts are Long,
         * so values beyond Int range still parse.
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
