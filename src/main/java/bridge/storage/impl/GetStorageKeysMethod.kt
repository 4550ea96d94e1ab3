/*
 * Serves a bridge get-keys call by listing every key in the storage StorageHolder gives for the
 * host Context and returning them in a KeysResult; with no Context the callback gets failure code
 * 0.
 */
package bridge.storage.impl

import android.content.Context
import bridge.param.model.DefaultParamModel
import bridge.storage.method.AbstractGetKeysMethod
import bridge.storage.model.KeysResult
import app.dalnelio.storage.StorageHolder
import com.bytedance.ies.xbridge.XBridgePlatformType

class GetStorageKeysMethod : AbstractGetKeysMethod() {
    override fun handle(params: DefaultParamModel, callback: Callback, type: XBridgePlatformType) {
        val context = this.provideContext(Context::class.java)
        if (context != null) {
            val keys = StorageHolder.getStorage(context).keys()
            val res = KeysResult()
            // toList turns whatever collection keys() returns into the List<String> that
            // KeysResult.keys holds.
            res.keys = keys.toList()
            callback.onSuccess(res)
        } else {
            callback.onFailure(0, "Context not provided in host")
        }
    }
}
