/*
 * Handles x.vibrate with one one-shot vibration lasting params.duration milliseconds. It fails
 * when there is no context or the device reports no vibrator.
 */
package app.dalnelio.device.impl

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.dalnelio.device.VibrateMethod
import app.dalnelio.device.model.VibrateParams
import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.vibrate: vibrates the phone for the given duration.
 */
class VibrateMethodImpl : VibrateMethod() {

    override fun execute(params: VibrateParams, callback: VibrateCallback, type: XBridgePlatformType) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        // as? yields null instead of throwing when the service is absent or of another type, and
        // that null fails the call below.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator == null || !vibrator.hasVibrator()) {
            callback.onFailure(0, "no vibrator")
            return
        }
        // VibrationEffect exists from API 26, so older devices use the deprecated duration
        // overload. Both vibrate at default strength, for example for 500 ms when no duration was
        // sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(params.duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(params.duration)
        }
        callback.onSuccess(DataMap())
    }
}
