package app.net

import app.common.MmkvStore
import app.net.api.RewardRepository
import app.net.api.TaskViewModel
import com.dorvilio.am.music.kyvideo.bean.CashoutRewardBean
import com.dorvilio.am.music.kyvideo.bean.PunchInTaskBean
import com.dorvilio.am.music.kyvideo.bean.UserInfoBean
import com.dorvilio.am.music.kyvideo.net.ApiEmptyResponse
import com.dorvilio.am.music.kyvideo.net.ApiFailedResponse
import com.dorvilio.am.music.kyvideo.net.ApiSuccessResponse
import kotlinx.coroutines.runBlocking
import lottery.viewmodel.LotteryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Retrofit stack (ApiService through TaskViewModel and RewardRepository) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceStackTest {
    /**
     * Stays resumed, so live data delivers its values to the observers.
     */
    private val owner = LocalServer.ResumedOwner()

    /**
     * A null id leaves user_id out of the map, and the server answers that with code 400.
     */
    private fun params(userId: Long?) = HashMap<String, Any>().apply { if (userId != null) put("user_id", userId) }

    @Test
    fun aSignInAwardChangesTheBalanceTheNextCallReturns() {
        val id = LocalServer.newUser()
        val vm = TaskViewModel()
        var list: PunchInTaskBean? = null
        // Each success callback stores its result, and LocalServer.await runs the main looper
        // until the result is set.
        vm.fetchPunchIn(params(id)).observeWith(owner) { setSuccessCallback { list = it } }
        LocalServer.await { list != null }
        assertEquals(1, list!!.signCount)

        var reward: CashoutRewardBean? = null
        // Claims the sign id of the first record; as asserted below, it pays 100 coins.
        vm.receivePunchReward(list!!.record[0].signId).observeWith(owner) { setSuccessCallback { reward = it } }
        LocalServer.await { reward != null }
        assertEquals(100L, reward!!.active.currency.goldCoin)

        var info: UserInfoBean? = null
        vm.fetchUserInfo(params(id)).observeWith(owner) { setSuccessCallback { info = it } }
        LocalServer.await { info != null }
        // The new balance comes back on the next user-info call and also in the server's own
        // record.
        assertEquals(100L, info!!.user.goldCoin)
        assertEquals(100L, LocalServer.server.user(id).gold)
    }

    @Test
    fun theEnvelopeGivesSuccessEmptyAndFailedResponses() = runBlocking {
        val id = LocalServer.newUser()
        val repository = RewardRepository()
        assertTrue(repository.getSignTaskList(params(id)) is ApiSuccessResponse)

        // Three draws a day; then the list comes back with no data.
        repeat(3) { assertTrue(repository.fetchRaffle(params(id)) is ApiSuccessResponse) }
        // After three draws, the list answer has no data, which maps to ApiEmptyResponse.
        assertTrue(repository.getLotteryList(params(id)) is ApiEmptyResponse)
        // A fourth draw is refused with code 1001.
        val refused = repository.fetchRaffle(params(id)) as ApiFailedResponse
        assertEquals(1001, refused.code)

        // Without user_id, the server fails the call with 400.
        val noUser = repository.getSignTaskList(params(null)) as ApiFailedResponse
        assertEquals(400, noUser.code)
    }

    @Test
    fun aBlockedAccountIsFlaggedWith431() {
        val id = LocalServer.newUser()
        LocalServer.server.blockUser(id)
        var failed: Int? = null
        val vm = LotteryViewModel()
        vm.fetchLotteryList().observeWith(owner) { setFailureCallback { code, _ -> failed = code } }
        LocalServer.await { failed != null }
        assertEquals(431, failed)
        // The failure callback gets 431, and the same code is stored under account_alarmed.
        assertEquals(431, MmkvStore.getInt("account_alarmed"))
    }
}
