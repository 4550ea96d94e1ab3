/*
 * Bridges x.setCalendarEvent. handle converts BridgeParams to SetCalendarEventParams, runs the
 * subclass's execute, and relays its outcome to the bridge callback. A success carries a
 * CalendarEventResult, which CalendarEventResult.toMap turns into the map sent back. Failures pass
 * their code and message through.
 */
package app.dalnelio.device

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.dalnelio.device.model.CalendarEventResult
import app.dalnelio.device.model.SetCalendarEventParams

abstract class SetCalendarEventMethod : BaseBridgeMethod() {
    override val name = "x.setCalendarEvent"

    override val access = XBridgeMethod.Access.PRIVATE

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val realParam = SetCalendarEventParams.convert(params)
        // A null model fails with code -3 and a message, and execute is never called.
        if (realParam == null) {
            onFailure(callback, -3, "paramModel convert to null!")
            return
        }
        execute(realParam, object : SetCalendarEventCallback {
            override fun onSuccess(resultSet: CalendarEventResult, msg: String) {
                val result = CalendarEventResult.toMap(resultSet)
                onSuccess(callback, result, msg)
            }

            override fun onFailure(code: Int, msg: String) {
                onFailure(callback, code, msg)
            }

        }, type)
    }

    abstract fun execute(params: SetCalendarEventParams, callback: SetCalendarEventCallback, type: XBridgePlatformType)

    override fun provideParamModel() = SetCalendarEventParams::class.java
    override fun provideResultModel() = CalendarEventResult::class.java

    interface SetCalendarEventCallback {
        fun onSuccess(resultSet: CalendarEventResult, msg: String = "")

        /**
         * A bare onFailure() relays code 0 with an empty message.
         */
        fun onFailure(code: Int = 0, msg: String = "")
    }
}
