/*
 * Bridges x.removeCalendarEvent to a subclass-supplied execute. The raw BridgeParams are converted
 * to RemoveCalendarEventParams. Whatever the subclass reports through RemoveCalendarEventCallback
 * is relayed to the bridge callback, and a DataMap success is turned into a map first.
 */
package app.dalnelio.device

import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.dalnelio.device.model.RemoveCalendarEventParams

abstract class RemoveCalendarEventMethod : BaseBridgeMethod() {
    override val name = "x.removeCalendarEvent"
    override val access = XBridgeMethod.Access.PRIVATE

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val realParam = RemoveCalendarEventParams.convert(params)
        // A null model fails with code -3 and an explanatory message before execute runs.
        if (realParam == null) {
            onFailure(callback, -3, "param model convert to null")
            return
        }
        execute(realParam, object : RemoveCalendarEventCallback {
            override fun onSuccess(resultSet: DataMap, msg: String) {
                val result = DataMap.toMap(resultSet)
                onSuccess(callback, result, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                onFailure(callback, code, msg)
            }

        }, type)
    }

    abstract fun execute(params: RemoveCalendarEventParams, callback: RemoveCalendarEventCallback, type: XBridgePlatformType)

    override fun provideParamModel() = RemoveCalendarEventParams::class.java
    override fun provideResultModel() = DataMap::class.java

    interface RemoveCalendarEventCallback {
        fun onSuccess(resultSet: DataMap, msg: String = "")

        /**
         * Unlike onSuccess, onFailure may be called with no arguments, which relays code 0 with an
         * empty message.
         */
        fun onFailure(code: Int = 0, msg: String = "")
    }
}
