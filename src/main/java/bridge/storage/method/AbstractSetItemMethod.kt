/*
 * Links the bridge's generic handle entry to a typed set-item step. The raw params go through
 * SetItemParams.parse, and a null result is answered with -3 before the subclass runs. Otherwise
 * the subclass's typed handle gets a Callback adapter. The adapter turns a BridgeResult into its
 * values map for onSuccess, answers -5 when no map comes out, and passes failure codes and
 * messages through unchanged.
 */
package bridge.storage.method

import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.base.result.BridgeResult
import bridge.storage.model.SetItemParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * Handles x.setStorageItem. The params are read into SetItemParams, then the subclass does the work.
 */
abstract class AbstractSetItemMethod : BaseBridgeMethod() {

    /**
     * Subclasses answer through this interface, not the raw callback, so every success passes the
     * map conversion.
     */
    interface Callback {
        fun onSuccess(result: BridgeResult, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }

    override val name: String = "x.setStorageItem"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PUBLIC

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val model = SetItemParams.parse(params)
        // -3: the params could not be read
        if (model == null) {
            // Only the code is given, so the page gets an empty msg and empty data.
            onFailure(callback, -3)
            return
        }
        handle(model, object : Callback {
            override fun onSuccess(result: BridgeResult, msg: String) {
                // -5: the result could not be converted to a map
                BridgeResult.toMap(result)?.let {
                    // An empty BridgeResult gives an empty map, so a plain store answers code 1
                    // with data {}.
                    this@AbstractSetItemMethod.onSuccess(callback, it, msg)
                } ?: this@AbstractSetItemMethod.onFailure(callback, -5)
            }

            override fun onFailure(code: Int, msg: String) {
                this@AbstractSetItemMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    override fun provideParamModel(): Class<SetItemParams>? = SetItemParams::class.java

    override fun provideResultModel(): Class<BridgeResult>? = BridgeResult::class.java

    /**
     * Runs only after parsing succeeded, so params is never null here.
     */
    abstract fun handle(params: SetItemParams, callback: Callback, type: XBridgePlatformType)
}
