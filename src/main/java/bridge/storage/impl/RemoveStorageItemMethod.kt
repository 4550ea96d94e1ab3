/*
 * Deletes the value stored under params.key and reports success with an empty BridgeResult; if the
 * host gives no Context, storage is untouched and the callback gets failure code 0.
 */
package bridge.storage.impl

import android.content.Context
import bridge.base.result.BridgeResult
import bridge.storage.method.AbstractRemoveItemMethod
import bridge.storage.model.RemoveItemParams
import app.dalnelio.storage.StorageHolder
import com.bytedance.ies.xbridge.XBridgePlatformType

class RemoveStorageItemMethod : AbstractRemoveItemMethod() {
    override fun handle(params: RemoveItemParams, callback: Callback, type: XBridgePlatformType) {
        val context = this.provideContext(Context::class.java)
        if (context != null) {
            val key = params.key
            StorageHolder.getStorage(context).remove(key)
            // Success is reported whether or not the key existed, since the result of remove is
            // not read.
            callback.onSuccess(BridgeResult())
        } else {
            callback.onFailure(0, "Context not provided in host");
        }
    }
}
