package app.dalnelio.device.model

import bridge.data.map.NamedKeysBase

/**
 * status: "granted" or "denied", for the permission that was asked about.
 */
class PermissionResult : NamedKeysBase() {
    var status: String? = null

    override fun keys(): List<String> {
        return listOf("status")
    }

    companion object {
        // Returns null when no status was set
        @JvmStatic
        fun toMap(data: PermissionResult): Map<String, Any>? {
            val status = data.status ?: return null
            return mapOf("status" to status)
        }
    }
}
