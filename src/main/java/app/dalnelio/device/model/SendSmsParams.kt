package app.dalnelio.device.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * phoneNumber string Y, content string N: the text put in the message for the user to send.
 */
class SendSmsParams : ParamModel() {
    lateinit var phoneNumber: String
    var content: String = ""

    override fun keys(): List<String> {
        return listOf("phoneNumber", "content")
    }

    companion object {
        @JvmStatic
        fun convert(params: BridgeParams): SendSmsParams? {
            val phoneNumber = ParamReader.readString(params, "phoneNumber")
            if (phoneNumber.isBlank()) {
                return null
            }
            val res = SendSmsParams()
            res.phoneNumber = phoneNumber
            res.content = ParamReader.readString(params, "content")
            return res
        }
    }
}
