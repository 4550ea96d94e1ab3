package app.dalnelio.device.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * permission string Y: a short name (camera, microphone, location, calendar, phone, sms, storage)
 * or a full Android permission name.
 */
class CheckPermissionParams : ParamModel() {
    lateinit var permission: String

    override fun keys(): List<String> {
        return listOf("permission")
    }

    companion object {
        @JvmStatic
        fun convert(params: BridgeParams): CheckPermissionParams? {
            val permission = ParamReader.readString(params, "permission")
            if (permission.isEmpty()) {
                return null
            }
            val res = CheckPermissionParams()
            res.permission = permission
            return res
        }
    }
}
