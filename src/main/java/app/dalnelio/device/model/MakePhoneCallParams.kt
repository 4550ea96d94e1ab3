/*
 * Reads and checks the parameter of x.makePhoneCall; convert returns null when phoneNumber is
 * blank.
 */
package app.dalnelio.device.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * phoneNumber string Y
 */
class MakePhoneCallParams : ParamModel() {
    lateinit var phoneNumber: String

    override fun keys(): List<String> {
        return listOf("phoneNumber")
    }

    companion object {
        @JvmStatic
        fun convert(params: BridgeParams): MakePhoneCallParams? {
            val phoneNumber = ParamReader.readString(params, "phoneNumber")
            // isBlank also rejects whitespace-only input such as "  ", so no tel: URI is built
            // from it.
            if (phoneNumber.isBlank()) {
                return null
            }
            val res = MakePhoneCallParams()
            res.phoneNumber = phoneNumber
            return res
        }
    }
}
