/*
 * Bridges x.vibrate. handle converts BridgeParams to VibrateParams and hands them straight to the
 * subclass's execute. It forwards a DataMap success, flattened by DataMap.toMap, or a failure to
 * the bridge callback.
 */
package app.dalnelio.device

import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.dalnelio.device.model.VibrateParams

abstract class VibrateMethod : BaseBridgeMethod() {

    override val name = "x.vibrate"
    override val access = XBridgeMethod.Access.PROTECT

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        execute(VibrateParams.convert(params), object : VibrateCallback {
            override fun onSuccess(result: DataMap, msg: String) {
                onSuccess(callback, DataMap.toMap(result), msg)
            }

            override fun onFailure(code: Int, msg: String) {
                onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(params: VibrateParams, callback: VibrateCallback, type: XBridgePlatformType)

    /**
     * The parameter and result model classes exposed here are VibrateParams in and DataMap out.
     */
    override fun provideParamModel() = VibrateParams::class.java

    override fun provideResultModel() = DataMap::class.java

    interface VibrateCallback {
        fun onSuccess(result: DataMap, msg: String = "")
        /**
         * Both methods may omit msg, and onFailure may also omit code, which then relays 0.
         */
        fun onFailure(code: Int = 0, msg: String = "")
    }
}
