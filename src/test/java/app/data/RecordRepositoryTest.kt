/*
 * Checks RecordRepository against the Robolectric application. Records saved with saveRecord are
 * read back in two ways: through queryRecords, a flow of lists for the signed-in user and a rule,
 * and through loadTodayRecords, which fills the getTodayRecords live data. The tests treat the
 * saves as asynchronous. So each read waits, under a ten-second limit, for the expected size
 * rather than reading once.
 */
package app.data

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.common.MmkvStore
import app.data.entity.CashOutRecord
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Withdrawal records are looked up by rule and by the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class RecordRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun recordsAreFoundByRuleAndUser() {
        // The signed-in user id decides whose records queryRecords returns, so the record for 3002
        // must be left out.
        MmkvStore.put(MmkvStore.KEY_USER_ID, 3001L)
        RecordRepository.saveRecord(context, CashOutRecord(3001L, "rule-a"))
        RecordRepository.saveRecord(context, CashOutRecord(3001L, "rule-a"))
        RecordRepository.saveRecord(context, CashOutRecord(3001L, "rule-b"))
        RecordRepository.saveRecord(context, CashOutRecord(3002L, "rule-a"))

        val found = runBlocking {
            // The first { size >= 2 } filter skips any list emitted before both rule-a saves
            // landed.
            withTimeout(10_000) { RecordRepository.queryRecords(context, "rule-a").first { it.size >= 2 } }
        }
        assertEquals(2, found.size)
        assertTrue(found.all { it.userId == 3001L && it.ruleId == "rule-a" })
        // Two saves with the same user and rule make two records with distinct ids, not one merged
        // record.
        assertTrue(found[0].recordId != found[1].recordId)

        // A rule with no records emits an empty list, so first() returns instead of timing out.
        val none = runBlocking { RecordRepository.queryRecords(context, "rule-c").first() }
        assertTrue(none.isEmpty())
    }

    @Test
    fun todaysListLeavesOutEarlierDays() {
        MmkvStore.put(MmkvStore.KEY_USER_ID, 4001L)
        // Saves a record dated one day back beside one made without a date, which the test expects
        // to count as today.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        RecordRepository.saveRecord(context, CashOutRecord(4001L, "rule-d", yesterday))
        RecordRepository.saveRecord(context, CashOutRecord(4001L, "rule-d"))
        runBlocking {
            // Waits until both records are stored, so the today load cannot miss one.
            withTimeout(10_000) { RecordRepository.queryRecords(context, "rule-d").first { it.size == 2 } }
        }

        // Clearing the live data first lets the loop below tell when the load has posted its
        // result.
        RecordRepository.getTodayRecords().value = null
        RecordRepository.loadTodayRecords(context, "rule-d")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls while running the main looper, since the result is posted there; after ten seconds
        // the !! below fails instead.
        while (RecordRepository.getTodayRecords().value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val today = RecordRepository.getTodayRecords().value!!
        assertEquals(1, today.size)
        // The one record kept falls on today's day of the year.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), today[0].time.get(Calendar.DAY_OF_YEAR))
    }
}
