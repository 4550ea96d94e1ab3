/*
 * Holds a cash-out configuration read from JSON through Gson, with each key bound by
 * @SerializedName. It has a list of gold coin options, a list of gold ingot options and an
 * explanation text. Each option carries display texts, an expend amount, a rule id, an expiry time
 * and a withdrawal rule. That rule is made of four operator/value pairs: day count, gold coin,
 * level and login day. Coin options also carry a Condition with a schedule and text, which ingot
 * options lack.
 */
package com.dorvilio.am.music.kyvideo.bean

import com.google.gson.annotations.SerializedName

/**
 * Both lists are var, so a whole list can be swapped after parsing, while explain is fixed once
 * built.
 */
data class CashoutBean(
    @SerializedName("gold_coin")
    var goldCoin: List<GoldCoin>,
    @SerializedName("gold_ingot")
    var goldIngot: List<GoldIngot>,
    @SerializedName("explain")
    val explain: String
) {
    /**
     * When built in Kotlin code with judgeResult or isShow left out, both start as true;
     * judgeResult, isShow and expired_time are var and can be reassigned after parsing.
     */
    data class GoldCoin(
        @SerializedName("display")
        val display: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("expend")
        val expend: Long,
        @SerializedName("judge_result")
        var judgeResult: Boolean = true,
        @SerializedName("corner")
        val corner: String,
        @SerializedName("is_show")
        var isShow: Boolean = true,
        @SerializedName("rule_id")
        val ruleId: String,
        @SerializedName("withdrawal_rule")
        val withdrawalRule: WithdrawalRule,
        @SerializedName("condition")
        val condition: Condition,
        @SerializedName("expired_time")
        var expired_time: Long,
        @SerializedName("is_new")
        val is_new: Boolean
    ) {
        /**
         * schedule is an Int, unlike the Long amounts used everywhere else in this model.
         */
        data class Condition(
            @SerializedName("schedule")
            val schedule: Int,
            @SerializedName("text")
            val text: String
        )

        /**
         * All four rules share one shape, an operator string paired with a numeric value; the
         * operator is kept as raw text and nothing here checks or applies it.
         */
        data class WithdrawalRule(
            @SerializedName("dayCount")
            val dayCount: DayCount,
            @SerializedName("goldCoin")
            val goldCoin: RuleGoldCoin,
            @SerializedName("level")
            val level: Level,
            @SerializedName("loginDay")
            val loginDay: LoginDay
        ) {
            /**
             * value defaults to 0 when built in Kotlin without it, and it is the only var among
             * the rule values.
             */
            data class DayCount(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                var value: Long = 0L
            )

            data class RuleGoldCoin(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                val value: Long
            ) {
                // Printed under the JSON field's class name, like the gold ingot rule
                override fun toString(): String = "GoldCoin(operator=$operator, value=$value)"
            }

            data class Level(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                val value: Long
            )

            data class LoginDay(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                val value: Long
            )
        }
    }
    /**
     * Matches GoldCoin without the condition and is_new fields; expired_time is val here, so
     * unlike the coin's it cannot be reassigned.
     */
    data class GoldIngot(
        @SerializedName("display")
        val display: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("expend")
        val expend: Long,
        @SerializedName("judge_result")
        var judgeResult: Boolean = true,
        @SerializedName("corner")
        val corner: String,
        @SerializedName("is_show")
        var isShow: Boolean = true,
        @SerializedName("rule_id")
        val ruleId: String,
        @SerializedName("withdrawal_rule")
        val withdrawalRule: WithdrawalRule,
        @SerializedName("expired_time")
        val expired_time: Long
    ) {
        /**
         * Uses the same four JSON keys as the coin rule, and its goldCoin entry is this class's
         * own nested GoldCoin type.
         */
        data class WithdrawalRule(
            @SerializedName("dayCount")
            val dayCount: DayCount,
            @SerializedName("goldCoin")
            val goldCoin: GoldCoin,
            @SerializedName("level")
            val level: Level,
            @SerializedName("loginDay")
            val loginDay: LoginDay
        ) {
            /**
             * Same default of 0 and the same mutability as the coin rule's DayCount.
             */
            data class DayCount(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                var value: Long=0
            )

            data class GoldCoin(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                val value: Long
            )

            data class Level(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                val value: Long
            )

            data class LoginDay(
                @SerializedName("operator")
                val operator: String,
                @SerializedName("value")
                val value: Long
            )
        }
    }
}
