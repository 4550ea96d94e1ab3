// Stand-in for the xbridge host library's storage helper (com.bytedance.ies.xbridge.storage.utils),
// which can't be had. It does the real work for the app's storage bridge methods: one store per
// app (app.dalnelio.api.Storage) in the SharedPreferences named by app.dalnelio.storage.storageName,
// each value kept as a StorageValue {type, value} in JSON so that get gives back the type set.
package com.bytedance.ies.xbridge.storage.utils.b

import android.content.Context
import android.content.SharedPreferences
import app.dalnelio.api.Storage
import app.dalnelio.storage.SafeLazy
import app.dalnelio.storage.StorageValue
import app.dalnelio.storage.storageName
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

@Suppress("ClassName")
class b_3 private constructor(context: Context) : Storage {

    companion object : SafeLazy<Storage, Context>({ b_3(it.applicationContext ?: it) }) {
        @JvmStatic
        fun a(context: Context): Storage = getValue(context)
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(storageName, Context.MODE_PRIVATE)

    /** Whole numbers inside a map or array come back as Int (Long when larger), others as Double. */
    private val gson = GsonBuilder().setObjectToNumberStrategy { reader ->
        reader.nextString().let { it.toIntOrNull() ?: it.toLongOrNull() ?: it.toDouble() }
    }.create()

    override fun set(key: String, value: String) = put(key, "String", value)

    override fun set(key: String, value: Int) = put(key, "Int", value.toString())

    override fun set(key: String, value: Double) = value.isFinite() && put(key, "Number", value.toString())

    override fun set(key: String, value: Boolean) = put(key, "Boolean", value.toString())

    override fun set(key: String, value: Map<String, Any?>) = json(value)?.let { put(key, "Map", it) } ?: false

    override fun set(key: String, value: List<Any?>) = json(value)?.let { put(key, "Array", it) } ?: false

    override fun get(key: String): Any? {
        val stored = prefs.getString(key, null) ?: return null
        val item = runCatching { gson.fromJson(stored, StorageValue::class.java) }.getOrNull() ?: return null
        return when (item.type) {
            "String" -> item.value
            "Int" -> item.value.toIntOrNull()
            "Number" -> item.value.toDoubleOrNull()
            "Boolean" -> item.value.toBoolean()
            "Map" -> gson.fromJson<Map<String, Any?>>(item.value, object : TypeToken<Map<String, Any?>>() {}.type)
            "Array" -> gson.fromJson<List<Any?>>(item.value, object : TypeToken<List<Any?>>() {}.type)
            else -> null
        }
    }

    override fun remove(key: String): Boolean = prefs.edit().remove(key).commit()

    override fun keys(): Set<String> = prefs.all.keys.toSet()

    private fun put(key: String, type: String, value: String): Boolean =
        prefs.edit().putString(key, gson.toJson(StorageValue(type, value))).commit()

    /** Null when the value is not plain JSON (e.g. NaN, or an object of another kind). */
    private fun json(value: Any): String? = runCatching { gson.toJson(value) }.getOrNull()
}
