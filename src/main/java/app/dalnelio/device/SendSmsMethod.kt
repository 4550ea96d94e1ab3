/*
 * Bridges x.sendSMS. handle converts the raw parameters to SendSmsParams and gives them to the
 * subclass's execute. The outcome is relayed to the bridge callback: a DataMap success is mapped
 * through DataMap.toMap, and failure codes and messages pass through unchanged.
 */
package app.dalnelio.device

import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.dalnelio.device.model.SendSmsParams

abstract class SendSmsMethod : BaseBridgeMethod() {

    override val name = "x.sendSMS"

    override val access = XBridgeMethod.Access.PROTECT

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val realParam = SendSmsParams.convert(params)
        // Conversion failure ends the call with code -3 and no message argument, so execute is not
        // invoked.
        if (realParam == null) {
            onFailure(callback, -3)
            return
        }
        execute(realParam, object : SendSmsCallback {
            override fun onSuccess(result: DataMap, msg: String) {
                val resultSet = DataMap.toMap(result)
                onSuccess(callback, resultSet, msg)
            }
            override fun onFailure(code: Int, msg: String) {
                onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(params: SendSmsParams, callback: SendSmsCallback, type: XBridgePlatformType)

    override fun provideParamModel() = SendSmsParams::class.java
    override fun provideResultModel() = DataMap::class.java

    /**
     * Both methods default msg to an empty string.
     */
    interface SendSmsCallback {
        fun onSuccess(result:DataMap, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }

}
