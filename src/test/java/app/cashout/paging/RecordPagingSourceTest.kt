/*
 * Tests RecordPagingSource against LocalServer's in-process user records in three cases: paging
 * through 45 seeded withdrawals, a blocked user, and a user with no records. Each test creates a
 * new user, so records seeded in one test do not show up in another.
 */
package app.cashout.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.net.LocalServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The withdrawal records paged as the pager asks: a first load of three pages, then one page at a time. */
@RunWith(RobolectricTestRunner::class)
class RecordPagingSourceTest {

    /**
     * Adds count records that differ only in their numbered withdrawal_no and a time one second
     * later each, and returns those numbers in insertion order as the expected paging order.
     */
    private fun seedWithdrawals(userId: Long, count: Int): List<String> {
        val user = LocalServer.server.user(userId)
        for (i in 1..count) {
            user.withdrawals.add(JsonObject().apply {
                addProperty("amount", 0.3)
                addProperty("pay_time", "")
                addProperty("status_des", "审核中")
                addProperty("remark", "金币提现 0.3元")
                addProperty("status", 2)
                addProperty("withdrawal_no", "W$userId-$i")
                addProperty("withdrawal_time", 1_700_000_000L + i)
            })
        }
        return (1..count).map { "W$userId-$it" }
    }

    @Test
    fun pagesThroughEveryRecordOnceInOrder() = runBlocking {
        val id = LocalServer.newUser()
        val expected = seedWithdrawals(id, 45)
        val source = RecordPagingSource()

        // The pager's first load asks for three pages' worth (initialLoadSize = 3 × pageSize).
        var result = source.load(LoadParams.Refresh(null, 30, false)) as LoadResult.Page
        val seen = result.data.map { it.withdrawalNo }.toMutableList()
        var pages = 1
        // Loads the next page until the source reports no next key; for 45 records the test
        // expects five loads in all, counting the refresh as the first.
        while (result.nextKey != null) {
            result = source.load(LoadParams.Append(result.nextKey!!, 10, false)) as LoadResult.Page
            seen += result.data.map { it.withdrawalNo }
            pages++
        }

        // Comparing whole lists checks the order and that no record is repeated or skipped across
        // page boundaries.
        assertEquals(expected, seen)
        assertEquals(5, pages)
    }

    @Test
    fun aRefusedRequestIsALoadError() = runBlocking {
        val id = LocalServer.newUser()
        seedWithdrawals(id, 3)
        // Blocking the user makes the server refuse the request, and the source must turn that
        // into LoadResult.Error instead of throwing.
        LocalServer.server.blockUser(id)

        val result = RecordPagingSource().load(LoadParams.Refresh(null, 30, false))

        assertTrue(result is LoadResult.Error)
    }

    @Test
    fun noRecordsIsOneEmptyLastPage() = runBlocking {
        LocalServer.newUser()

        val result = RecordPagingSource().load(LoadParams.Refresh(null, 30, false)) as LoadResult.Page

        assertTrue(result.data.isEmpty())
        // An empty first page must also carry a null nextKey, or the pager would keep asking to
        // append.
        assertNull(result.nextKey)
    }
}
