package app.data

import android.content.Context
import app.common.MmkvStore
import app.concurrent.scope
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

        /** observeUser under the name the settings screen uses. */
        fun userFlow(context: Context, id: Long): Flow<UserProfile> = observeUser(context, id)

        /**
         * These writes are launched, not awaited, so they finish after the call returns.
         */
        fun insertUser(context: Context, user: UserProfile) {
            scope.launch {
                KVDatabase.getInstance(context).getEntryDao().insertUser(user)
            }
        }

        /** insertUser under the name the settings screen uses: stores the signed-in user. */
        fun saveUser(context: Context, user: UserProfile) = insertUser(context, user)

        /**
         * Sets the current user's balances to [goldCoin] and [goldIngot], as deleteBetween does.
         */
        fun insertUser(context: Context, goldCoin: Long, goldIngot: Int) =
            deleteBetween(context, goldCoin, goldIngot.toLong())

        fun updateUser(context: Context, user: UserProfile) {
            scope.launch {
                KVDatabase.getInstance(context).getEntryDao().updateUser(user)
            }
        }

        /**
         * The user id comes from MmkvStore, not the caller; from and to pass to updateGold
         * unchanged.
         */
        fun deleteBetween(context: Context, from: Long, to: Long) {
            scope.launch {
                val dao = KVDatabase.getInstance(context).getEntryDao()
                dao.updateGold(MmkvStore.getUserId(), from, to)
            }
        }
    }
}
