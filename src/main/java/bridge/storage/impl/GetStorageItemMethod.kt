/*
 * Serves a bridge get-item call: handle asks the host for an Android Context, reads the value
 * under params.key from StorageHolder's storage and hands it to the callback inside a DataResult.
 */
package bridge.storage.impl

import android.content.Context
import bridge.storage.method.AbstractGetItemMethod
import bridge.storage.model.DataResult
import bridge.storage.model.GetItemParams
import app.dalnelio.storage.StorageHolder
import com.bytedance.ies.xbridge.XBridgePlatformType

class GetStorageItemMethod : AbstractGetItemMethod() {
    override fun handle(params: GetItemParams, callback: Callback, type: XBridgePlatformType) {
        val context = this.provideContext(Context::class.java)
        // Without a host Context no storage can be opened, so the call ends in onFailure with code
        // 0 and reads nothing.
        if (context != null) {
            val key = params.key
            val value = StorageHolder.getStorage(context).get(key)
            val res = DataResult()
            res.data = value
            callback.onSuccess(res)
        } else {
            callback.onFailure(0, "Context not provided in host");
        }
    }
}
