/*
 * Gson reads a JSON settings object into nested data classes, one for each section: ad, award,
 * red_packet, coerce_ad and reminder. The plain continuous count and rule_id sit at the top level.
 * Each @SerializedName names the JSON key, so a Kotlin name such as redPacket can differ from its
 * snake_case key.
 */
package app.question.model

import com.google.gson.annotations.SerializedName

data class ControlData(
        @SerializedName("ad")
        val ad: Ad,
        @SerializedName("award")
        val award: Award,
        @SerializedName("continuous")
        val continuous: Int,
        @SerializedName("red_packet")
        val redPacket: RedPacket,
        @SerializedName("coerce_ad")
        val coerce_ad: CoerceAd,
        @SerializedName("reminder")
        val reminder: Reminder,
        @SerializedName("rule_id")
        val ruleId: String
) {
    /**
     * Lists every top-level field. Nested values print through their own toString, which is the
     * data-class default except for Reminder's.
     */
    override fun toString(): String {
        return "ControlData(ad=$ad, award=$award, continuous=$continuous, redPacket=$redPacket, coerce_ad=$coerce_ad, reminder=$reminder, ruleId=$ruleId)"
    }


    data class Ad(
            @SerializedName("continuous")
            val continuous: Int
    )

    data class Award(
            @SerializedName("goldCoin")
            val goldCoin: GoldCoin,
            @SerializedName("goldIngot")
            val goldIngot: GoldIngot
    ) {
        /**
         * Here num holds Long values, while GoldIngot's num holds Int.
         */
        data class GoldCoin(
                @SerializedName("num")
                val num: List<Long>,
                @SerializedName("type")
                val type: String
        )

        data class GoldIngot(
                @SerializedName("num")
                val num: List<Int>,
                @SerializedName("type")
                val type: String
        )
    }

    /**
     * Shares CoerceAd's key shape, with separate values for new_user and old_user.
     */
    data class RedPacket(
            @SerializedName("new_user")
            val newUser: Int,
            @SerializedName("old_user")
            val oldUser: Int
    )

    data class CoerceAd(
            @SerializedName("new_user")
            val newUser: Int,
            @SerializedName("old_user")
            val oldUser: Int
    )

    data class Reminder(
            @SerializedName("new_user")
            val newUser: Int,
            @SerializedName("no_ops")
            val noOps: Int,
            @SerializedName("old_user")
            val oldUser: Int,
            @SerializedName("tab_ops")
            val tabOps: Int
    ) {
        /**
         * Prints tabOps under the label tab_ops, while the other fields use their Kotlin names.
         */
        override fun toString(): String {
            return "Reminder(newUser=$newUser, noOps=$noOps, oldUser=$oldUser, tab_ops=$tabOps)"
        }
    }


}
