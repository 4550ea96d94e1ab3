/*
 * Bridges x.makePhoneCall. handle converts BridgeParams into MakePhoneCallParams and passes them
 * to the subclass's execute with a callback. That callback forwards a DataMap result, flattened by
 * DataMap.toMap, or a failure code and message to the bridge callback.
 */
package app.dalnelio.device

import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.dalnelio.device.model.MakePhoneCallParams

abstract class MakePhoneCallMethod : BaseBridgeMethod() {

    override val name = "x.makePhoneCall"

    override val access = XBridgeMethod.Access.PROTECT

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val realParam = MakePhoneCallParams.convert(params)
        // Unconvertible parameters fail with code -3 and execute is skipped.
        if (realParam == null) {
            onFailure(callback, -3)
            return
        }
        execute(realParam, object : MakePhoneCallCallback {
            override fun onSuccess(result: DataMap, msg: String) {
                onSuccess(callback, DataMap.toMap(result), msg)
            }

            override fun onFailure(code: Int, msg: String) {
                onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(params: MakePhoneCallParams, callback: MakePhoneCallCallback, type: XBridgePlatformType)

    override fun provideParamModel() = MakePhoneCallParams::class.java

    override fun provideResultModel() = DataMap::class.java

    /**
     * Implementations of execute report through this interface. msg defaults to an empty string
     * when omitted.
     */
    interface MakePhoneCallCallback {
        fun onSuccess(result: DataMap, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }
}
