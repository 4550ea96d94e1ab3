/*
 * Handles x.makePhoneCall by starting an ACTION_DIAL intent, which opens the dialer with the
 * number and needs no call permission. Success means the dialer started, not that a call was made.
 */
package app.dalnelio.device.impl

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dalnelio.device.MakePhoneCallMethod
import app.dalnelio.device.model.MakePhoneCallParams
import bridge.data.map.DataMap
import com.bytedance.ies.xbridge.XBridgePlatformType

/**
 * x.makePhoneCall: opens the dialer with the number filled in; the user places the call.
 */
class MakePhoneCallMethodImpl : MakePhoneCallMethod() {

    override fun execute(params: MakePhoneCallParams, callback: MakePhoneCallCallback, type: XBridgePlatformType) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        // The number is URI-encoded so that characters such as # or spaces survive in the tel:
        // URI. NEW_TASK is needed because the provided context may not be an activity.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(params.phoneNumber)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            callback.onSuccess(DataMap())
        } catch (e: ActivityNotFoundException) {
            callback.onFailure(0, "no dialer")
        }
    }
}
