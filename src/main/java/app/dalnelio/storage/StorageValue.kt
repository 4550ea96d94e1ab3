/*
 * Gson-serializable pair of type and value strings, keyed as type and value.
 */
package app.dalnelio.storage

import com.google.gson.annotations.SerializedName

data class StorageValue(
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String)
