/*
 * Answers x.checkPermission by resolving the requested name to an Android permission and reporting
 * whether the app already holds it. It does not ask the user. A missing host context fails the
 * call; otherwise the answer is success with status granted or denied.
 */
package app.dalnelio.device.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.dalnelio.device.CheckPermissionMethod
import app.dalnelio.device.model.CheckPermissionParams
import app.dalnelio.device.model.PermissionResult
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.checkPermission over the app's granted permissions; a short name stands for the permission
 * its feature needs first.
 */
class CheckPermissionMethodImpl : CheckPermissionMethod() {

    /**
     * Each short name maps to exactly one permission. For example, calendar checks WRITE_CALENDAR,
     * the same permission the calendar methods check before writing.
     */
    private val shortNames = mapOf(
        "camera" to Manifest.permission.CAMERA,
        "microphone" to Manifest.permission.RECORD_AUDIO,
        "location" to Manifest.permission.ACCESS_FINE_LOCATION,
        "calendar" to Manifest.permission.WRITE_CALENDAR,
        "phone" to Manifest.permission.READ_PHONE_STATE,
        "sms" to Manifest.permission.SEND_SMS,
        "storage" to Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun execute(params: CheckPermissionParams, callback: CheckPermissionCallback, type: XBridgePlatformType) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        // Names not in the map pass through unchanged, so "android.permission.CAMERA" and "camera"
        // check the same permission.
        val permission = shortNames[params.permission] ?: params.permission
        val result = PermissionResult()
        result.status = if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            "granted"
        } else {
            "denied"
        }
        callback.onSuccess(result)
    }
}
