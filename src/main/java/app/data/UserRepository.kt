package app.data

import android.content.Context
import app.common.MmkvStore
import app.concurrent.SingleThreadScopes
import app.data.entity.UserProfile
import com.dorvilio.test.dbkit.KVDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UserRepository {

    companion object {
        fun observeUser(context: Context, id: Long): Flow<UserProfile> {
            val database = KVDatabase.getInstance(context)
            return database.getEntryDao().observeUser(id)
        }

        /**
         * These writes are launched, not awaited, so they finish after the call returns.
         */
        fun insertUser(context: Context, user: UserProfile) {
            SingleThreadScopes.getScope().launch {
                KVDatabase.getInstance(context).getEntryDao().insertUser(user)
            }
        }

        fun updateUser(context: Context, user: UserProfile) {
            SingleThreadScopes.getScope().launch {
                KVDatabase.getInstance(context).getEntryDao().updateUser(user)
            }
        }

        /**
         * The user id comes from MmkvStore, not the caller; from and to pass to updateGold
         * unchanged.
         */
        fun deleteBetween(context: Context, from: Long, to: Long) {
            SingleThreadScopes.getScope().launch {
                val dao = KVDatabase.getInstance(context).getEntryDao()
                dao.updateGold(MmkvStore.getUserId(), from, to)
            }
        }
    }
}
