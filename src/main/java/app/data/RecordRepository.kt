/*
 * Stores and reads the current user's cash-out records in the local KV database and publishes
 * today's records through a LiveData. queryRecords returns a flow filtered by rule and by the user
 * id read from MmkvStore at call time, and loadTodayRecords takes one snapshot of it and keeps the
 * current day's records. Inserts and the today filter run on the shared coroutine scope.
 */
package app.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.MmkvStore
import app.concurrent.scope
import app.data.entity.CashOutRecord
import com.dorvilio.test.dbkit.KVDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

object RecordRepository {

    private val todayRecords = MutableLiveData<List<CashOutRecord>>()

    fun getTodayRecords(): MutableLiveData<List<CashOutRecord>> {
        return todayRecords
    }

    fun queryRecords(
        context: Context,
        ruleId: String
    ): Flow<List<CashOutRecord>> {
        val database = KVDatabase.getInstance(context)
        return database.getHistoryDao()
            .findByRuleAndUser(ruleId, userId = MmkvStore.getUserId())
    }

    fun loadTodayRecords(context: Context, ruleId: String) {
        scope.launch {
            // first() takes a single snapshot, so later inserts don't reach todayRecords until
            // this runs again.
            val allRecords = queryRecords(context, ruleId).first()
            val today = Calendar.getInstance()
            val filtered = ArrayList<CashOutRecord>()
            for (record in allRecords) {
                val recordTime = record.time
                val sameYear = recordTime.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                val sameMonth = recordTime.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                val sameDay = recordTime.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
                // Only records from the current calendar day pass, and an empty result still posts
                // an empty list.
                if (sameYear && sameMonth && sameDay) {
                    filtered.add(record)
                }
            }
            getTodayRecords().postValue(filtered)
        }
    }

    fun saveRecord(context: Context, record: CashOutRecord) {
        scope.launch {
            KVDatabase.getInstance(context).getHistoryDao().insert(record)
        }
    }
}
