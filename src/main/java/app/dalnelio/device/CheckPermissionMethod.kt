/*
 * Adapts the bridge call named x.checkPermission to a typed request. handle converts the raw
 * BridgeParams to CheckPermissionParams and passes them to the subclass's execute with a callback.
 * It then turns the PermissionResult reported back into a map for the bridge callback. Subclasses
 * supply only execute and report through the CheckPermissionCallback they receive.
 */
package app.dalnelio.device

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import app.dalnelio.device.model.CheckPermissionParams
import app.dalnelio.device.model.PermissionResult

abstract class CheckPermissionMethod : BaseBridgeMethod() {

    override val name = "x.checkPermission"
    override val access = XBridgeMethod.Access.PRIVATE

    override fun handle(params: BridgeParams, callback: XBridgeMethod.a_2, type: XBridgePlatformType) {
        val realParam = CheckPermissionParams.convert(params)
        // A conversion that yields null stops here with code -3, so execute never sees a null
        // parameter model.
        if (realParam == null) {
            onFailure(callback, -3)
            return
        }

        execute(realParam, object : CheckPermissionCallback{
            override fun onSuccess(result: PermissionResult, msg: String) {
                val data = PermissionResult.toMap(result)
                // If PermissionResult.toMap gives null, the call fails with code -5 and onSuccess
                // is not reached.
                if (data == null) {
                    onFailure(callback, -5)
                } else {
                    onSuccess(callback, data, msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                onFailure(callback, code, msg)
            }
        }, type)

    }

    abstract fun execute(params: CheckPermissionParams, callback: CheckPermissionCallback, type: XBridgePlatformType)

    override fun provideParamModel() = CheckPermissionParams::class.java
    override fun provideResultModel() = PermissionResult::class.java

    interface CheckPermissionCallback {
        fun onSuccess(result: PermissionResult, msg: String = "")
        fun onFailure(code: Int, msg: String = "")
    }
}
