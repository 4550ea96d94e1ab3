package app.dalnelio.device.model

import bridge.BridgeParams
import bridge.param.model.ParamModel

/**
 * duration number N: milliseconds, 500 when absent or not above 0.
 */
class VibrateParams : ParamModel() {
    var duration: Long = DEFAULT_DURATION

    override fun keys(): List<String> {
        return listOf("duration")
    }

    companion object {
        const val DEFAULT_DURATION = 500L

        /**
         * Never null: every param is optional.
         */
        @JvmStatic
        fun convert(params: BridgeParams): VibrateParams {
            val res = VibrateParams()
            readLong(params, "duration")?.takeIf { it > 0 }?.let { res.duration = it }
            return res
        }
    }
}
