/*
 * Serves a bridge set-item call by storing params.data under params.key, picking the typed set
 * overload from the runtime type tag of the data. Each listed tag reads the value with its
 * matching as-accessor, and the Boolean that set returns becomes the success flag. Either a false
 * result or a tag with no branch ends in failure code -3, while a missing host Context ends in
 * code 0 before any value is read.
 */
package bridge.storage.impl

import android.content.Context
import bridge.base.result.BridgeResult
import bridge.storage.method.AbstractSetItemMethod
import bridge.storage.model.SetItemParams
import app.dalnelio.storage.StorageHolder
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.h_2

class SetStorageItemMethod : AbstractSetItemMethod() {
    override fun handle(params: SetItemParams, callback: Callback, type: XBridgePlatformType) {
        val context = this.provideContext(Context::class.java)
        if (context != null) {
            val key = params.key
            // Stays false unless a matched branch's set call returns true, so an unlisted type tag
            // falls through the empty else branch to the failure path.
            var success = false
            val value = params.data
            when (value.type) {
                h_2.String -> {
                    success = StorageHolder.getStorage(context).set(key, value.asString())
                }

                h_2.Int -> {
                    success = StorageHolder.getStorage(context).set(key, value.asInt())
                }

                h_2.Number -> {
                    success = StorageHolder.getStorage(context).set(key, value.asNumber())
                }

                h_2.Boolean -> {
                    success = StorageHolder.getStorage(context).set(key, value.asBoolean())
                }

                h_2.Map -> {
                    success = StorageHolder.getStorage(context).set(key, value.asMap())
                }

                h_2.Array -> {
                    success = StorageHolder.getStorage(context).set(key, value.asArray())
                }

                else -> {

                }
            }
            if (success) {
                callback.onSuccess(BridgeResult())
            } else {
                callback.onFailure(-3, "Illegal value type");
            }
        } else {
            callback.onFailure(0, "Context not provided in host");
        }
    }
}
