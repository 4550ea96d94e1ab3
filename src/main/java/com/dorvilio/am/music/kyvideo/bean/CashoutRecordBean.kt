/*
 * Holds one page of cashout records: paging counters plus the entries, with JSON keys mapped by
 * Gson annotations.
 */
package com.dorvilio.am.music.kyvideo.bean

import com.google.gson.annotations.SerializedName

/**
 * current, page_size and total describe the page; records lists its entries, each read from the
 * snake_case keys named here.
 */
data class CashoutRecordBean(
    @SerializedName("current")
    val current: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("records")
    val records: List<Record>,
    @SerializedName("total")
    val total: Int
) {
    /**
     * withdrawalTime is a Long while payTime is a String, so the two times come in different JSON
     * forms.
     */
    data class Record(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("pay_time")
        val payTime: String,
        @SerializedName("status_des")
        val statusDes: String,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("withdrawal_no")
        val withdrawalNo: String,
        @SerializedName("withdrawal_time")
        val withdrawalTime: Long
    )
}
