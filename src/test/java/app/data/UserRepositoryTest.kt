/*
 * Checks that balances written with UserRepository.deleteBetween reach observeUser for the
 * signed-in user and leave other users alone. Each test saves profiles and waits on observeUser
 * until the stored row matches before it asserts, since the writes arrive asynchronously.
 */
package app.data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.common.MmkvStore
import app.data.entity.UserProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Balances written through UserRepository reach its observers from the Room store. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a profile with the given coin and ingot balances; the nickname user<id> lets a test
     * see that other fields survive a balance update.
     */
    private fun profile(id: Long, coin: Long, ingot: Long) =
        UserProfile(id, "user$id", "", "", "1", coin, ingot)

    /**
     * Waits up to ten seconds for the first observed value that matches, so a value seen before a
     * write lands is skipped.
     */
    private fun awaitUser(id: Long, match: (UserProfile?) -> Boolean): UserProfile? = runBlocking {
        withTimeout(10_000) {
            UserRepository.observeUser(context, id).first { match(it) }
        }
    }

    @Test
    fun balanceUpdateReachesTheObservedUser() {
        MmkvStore.put(MmkvStore.KEY_USER_ID, 1001L)
        UserRepository.saveUser(context, profile(1001L, 100L, 5L))
        // Makes sure the saved row exists before the balance update is applied to it.
        awaitUser(1001L) { it != null }

        // What the cash and task screens do with an award's new balances.
        UserRepository.deleteBetween(context, 250L, 9L)

        // Coins and ingots take the new values, 250 and 9, while the nickname stays.
        val user = awaitUser(1001L) { it?.goldCoin == 250L }!!
        assertEquals(9L, user.goldIngot)
        assertEquals("user1001", user.nickName)
    }

    @Test
    fun updateForAnotherSignedInUserLeavesThisOneAlone() {
        UserRepository.saveUser(context, profile(2001L, 40L, 2L))
        UserRepository.saveUser(context, profile(2002L, 70L, 3L))
        awaitUser(2002L) { it != null }

        // The update follows the signed-in user id, which this test sets to 2002 only after both
        // saves.
        MmkvStore.put(MmkvStore.KEY_USER_ID, 2002L)
        UserRepository.deleteBetween(context, 999L, 1L)
        awaitUser(2002L) { it?.goldCoin == 999L }

        // User 2001 keeps its first balances of 40 and 2.
        val untouched = awaitUser(2001L) { it != null }!!
        assertEquals(40L, untouched.goldCoin)
        assertEquals(2L, untouched.goldIngot)
    }
}
