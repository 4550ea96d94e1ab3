/*
 * Data classes that hold a sign-in payload: summary counters, a list of per-day records, and each
 * record's coin and ingot award, with @SerializedName mapping snake_case JSON keys.
 */
package com.dorvilio.am.music.kyvideo.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the SerializedName strings, not the property names, so properties can be renamed
 * freely but changing a key string stops that field from parsing.
 */
data class PunchInTaskBean(@SerializedName("last_sign") val lastSign: Int,
                           @SerializedName("record") val record: List<Record>,
                           @SerializedName("schedule") val schedule: Int,
                           @SerializedName("sign_count") val signCount: Int,
                           @SerializedName("sign_total") val signTotal: Int) {
    /**
     * status is the only var in this file, so a parsed record's status can be updated in place.
     */
    data class Record(@SerializedName("award") val award: Award,
                      @SerializedName("display") val display: String,
                      @SerializedName("name") val name: String,
                      @SerializedName("sign_day") val signDay: Int,
                      @SerializedName("sign_id") val signId: String,
                      @SerializedName("status") var status: Int
                      
        
    ) {
        data class Award(@SerializedName("gold_coin") val goldCoin: GoldCoin,
                         @SerializedName("gold_ingot") val goldIngot: GoldIngot) {
            /**
             * num is a list, not a single count.
             */
            data class GoldCoin(@SerializedName("num") val num: List<Int>,
                                @SerializedName("type") val type: String
            )
            
            data class GoldIngot(@SerializedName("num") val num: List<Int>,
                                 @SerializedName("type") val type: String
            )
        }
    }
}
