/*
 * Returns a Storage for the given Context by delegating entirely to b_3.a.
 */
package app.dalnelio.storage

import android.content.Context
import app.dalnelio.api.Storage
import com.bytedance.ies.xbridge.storage.utils.b.b_3

object StorageHolder {

    @JvmStatic
    fun getStorage(context: Context): Storage {
        return b_3.a(context)
    }
}
