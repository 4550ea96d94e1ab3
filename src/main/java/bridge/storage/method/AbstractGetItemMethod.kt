/*
 * Links the bridge's generic handle entry to a typed get-item step. The raw params go through
 * GetItemParams.parse, and a null result is answered with -3 before the subclass runs. Otherwise
 * the subclass's typed handle gets a Callback adapter. The adapter converts a DataResult to a map
 * for onSuccess, answers -5 when no map comes out, and passes failure codes and messages through
 * unchanged.
 */
package bridge.storage.method

import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.storage.model.DataResult
import bridge.storage.model.GetItemParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * Handles x.getStorageItem. The params are read into GetItemParams, then the subclass does the work.
 */
abstract class AbstractGetItemMethod : BaseBridgeMethod() {

    /**
     * Subclasses answer through this interface, not the raw callback, so every success passes the
     * map conversion.
     */
    interface Callback {
        fun onSuccess(result: DataResult, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }

    override val name: String = "x.getStorageItem"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PUBLIC

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val model = GetItemParams.parse(params)
        // -3: the params could not be read
        if (model == null) {
            // Only the code is given, so the page gets an empty msg and empty data.
            onFailure(callback, -3)
            return
        }
        handle(model, object : Callback {
            override fun onSuccess(result: DataResult, msg: String) {
                // -5: the result could not be converted to a map
                DataResult.toMap(result)?.let {
                    // The converted map becomes data under code 1, next to the subclass's msg.
                    this@AbstractGetItemMethod.onSuccess(callback, it, msg)
                } ?: this@AbstractGetItemMethod.onFailure(callback, -5)
            }

            override fun onFailure(code: Int, msg: String) {
                this@AbstractGetItemMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    override fun provideParamModel(): Class<GetItemParams>? = GetItemParams::class.java

    override fun provideResultModel(): Class<DataResult>? = DataResult::class.java

    /**
     * Runs only after parsing succeeded, so params is never null here.
     */
    abstract fun handle(params: GetItemParams, callback: Callback, type: XBridgePlatformType)
}
