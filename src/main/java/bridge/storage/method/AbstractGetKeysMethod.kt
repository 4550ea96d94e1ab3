/*
 * Links the bridge's generic handle entry to a typed step that lists stored keys. The raw params
 * are wrapped by DefaultParamModel.create without any check, so this method has no -3 answer. The
 * subclass's typed handle gets a Callback adapter. The adapter converts a KeysResult to a map for
 * onSuccess, answers -5 when no map comes out, and passes failure codes and messages through
 * unchanged.
 */
package bridge.storage.method

import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.param.model.DefaultParamModel
import bridge.storage.model.KeysResult
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * Handles x.getStorageKeys. It takes no params; the subclass lists the stored keys.
 */
abstract class AbstractGetKeysMethod : BaseBridgeMethod() {

    /**
     * Subclasses answer through this interface, not the raw callback, so every success passes the
     * map conversion.
     */
    interface Callback {
        fun onSuccess(result: KeysResult, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }

    override val name: String = "x.getStorageKeys"

    override val access: XBridgeMethod.Access = XBridgeMethod.Access.PUBLIC

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        // The keys call takes no params.
        handle(DefaultParamModel.create(params), object : Callback {
            // The subclass's msg is carried through beside the converted map.
            override fun onSuccess(result: KeysResult, msg: String) {
                // -5: the result could not be converted to a map
                KeysResult.toMap(result)?.let {
                    this@AbstractGetKeysMethod.onSuccess(callback, it, msg)
                } ?: this@AbstractGetKeysMethod.onFailure(callback, -5)
            }

            // The subclass's code and msg go to the page as they are, with empty data.
            override fun onFailure(code: Int, msg: String) {
                this@AbstractGetKeysMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    override fun provideParamModel(): Class<DefaultParamModel>? = DefaultParamModel::class.java

    override fun provideResultModel(): Class<KeysResult>? = KeysResult::class.java

    /**
     * Receives whatever the page sent, wrapped, since no field is read from it.
     */
    abstract fun handle(params: DefaultParamModel, callback: Callback, type: XBridgePlatformType)
}
