/*
 * create ignores its params and returns a fresh DefaultParamModel with nothing read.
 */
package bridge.param.model

import bridge.BridgeParams

class DefaultParamModel : ParamModel() {

    companion object {
        @JvmStatic
        fun create(params: BridgeParams): DefaultParamModel {
            return DefaultParamModel()
        }
    }
}
