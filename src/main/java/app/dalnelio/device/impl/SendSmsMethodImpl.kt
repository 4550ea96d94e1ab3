/*
 * Handles x.sendSMS with an ACTION_SENDTO smsto: intent, so the messaging app opens prefilled and
 * the user decides whether to send. No SMS permission is used, and success only means the app
 * started.
 */
package app.dalnelio.device.impl

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dalnelio.device.SendSmsMethod
import app.dalnelio.device.model.SendSmsParams
import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.sendSMS: opens the messaging app with the number and text filled in; the user sends it.
 */
class SendSmsMethodImpl : SendSmsMethod() {

    override fun execute(params: SendSmsParams, callback: SendSmsCallback, type: XBridgePlatformType) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        // sms_body carries the text, which is empty when content was absent. NEW_TASK lets a
        // non-activity context start the screen.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(params.phoneNumber)))
            .putExtra("sms_body", params.content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            callback.onSuccess(DataMap())
        } catch (e: ActivityNotFoundException) {
            callback.onFailure(0, "no messaging app")
        }
    }
}
