/*
 * Adapts the "x.getAPIParams" bridge call to a subclass hook. handle builds a DefaultParamModel
 * from the raw params and passes it to the abstract execute, together with an adapter Callback.
 * The adapter turns a successful BridgeResult into a map before handing it to the base onSuccess,
 * and passes failure codes and messages straight through. Subclasses only implement execute and
 * report through the Callback they receive.
 */
package bridge.method

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.param.model.DefaultParamModel
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.base.result.BridgeResult

abstract class GetApiParamsMethod : BaseBridgeMethod() {

    interface Callback {
        fun onSuccess(result: BridgeResult, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }

    override val name: String = "x.getAPIParams"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PRIVATE

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {

        // The adapter calls back into the outer method through this@GetApiParamsMethod, so results
        // reach the bridge callback given to this handle call.
        execute(DefaultParamModel.create(params), object : Callback {
            override fun onSuccess(result: BridgeResult, msg: String) {
                // -5: the result could not be converted to a map
                BridgeResult.toMap(result)?.let {
                    this@GetApiParamsMethod.onSuccess(callback, it, msg)
                } ?: this@GetApiParamsMethod.onFailure(callback, -5)
            }

            override fun onFailure(code: Int, msg: String) {
                this@GetApiParamsMethod.onFailure(callback, code, msg)
            }

        }, type)
    }

    override fun provideParamModel(): Class<DefaultParamModel>? = DefaultParamModel::class.java

    override fun provideResultModel(): Class<BridgeResult>? = BridgeResult::class.java

    /**
     * Implementations must end with exactly one Callback call, or the bridge caller never gets a
     * reply.
     */
    abstract fun execute(model: DefaultParamModel, callback: Callback, type: XBridgePlatformType)
}
