/*
 * Reads a request's setting names from its "keys" array. parse checks every entry before it builds
 * the model, so names is set on each instance it returns.
 */
package app.bridge.sdk.core.info.model

import bridge.BridgeParams
import bridge.ParamReader
import bridge.param.model.ParamModel

/**
 * keys array Y 要拉取的settings名字
 */
class SettingsParams : ParamModel() {
    lateinit var names: List<String>

    override fun keys(): List<String> {
        return listOf("keys")
    }

    companion object {
        /**
         * Null when "keys" is missing, empty or holds anything but names.
         */
        @JvmStatic
        fun parse(params: BridgeParams): SettingsParams? {
            val names = ParamReader.readArray(params, "keys")
            if (names.isNullOrEmpty() || names.any { it !is String || it.isEmpty() }) {
                return null
            }
            val res = SettingsParams()
            // The cast cannot fail, because the check above turned away any entry that is not a
            // string.
            res.names = names.map { it as String }
            return res
        }
    }
}
