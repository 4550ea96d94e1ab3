/*
 * Loads the signed-in user's withdrawal records for the Paging library, one server page per load.
 * Page keys come from the server's current and total counts, and the first page publishes its size
 * through a shared LiveData.
 */
package app.cashout.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.common.MmkvStore
import app.net.api.ApiServiceHolder
import com.dorvilio.am.music.kyvideo.bean.CashoutRecordBean
import java.util.HashMap

class RecordPagingSource : PagingSource<Int, CashoutRecordBean.Record>() {

    companion object {
        // 首页提现记录条数，供外部观察
        @JvmField
        val recordCount = MutableLiveData<Int>()

        // Records per server page, as CashoutViewModel's pageSize. Every load asks for this many,
        // so page n always starts at record (n-1)×PAGE_SIZE, whatever loadSize the pager asks.
        const val PAGE_SIZE = 10

        fun getRecordCount(): MutableLiveData<Int> = recordCount
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CashoutRecordBean.Record> {
        return try {
            // A null key means the initial load or a refresh, which starts at page 1.
            val currentPage = params.key ?: 1
            val pageSize = PAGE_SIZE
            val request = HashMap<String, Any>().apply {
                put("user_id", MmkvStore.getUserId())
                put("page", currentPage)
                put("per_page", pageSize)
            }
            val response = ApiServiceHolder.apiEncrypt.getWithdrawalRecords(request)
            val body = response?.data
            // A missing body or records list throws here and ends as LoadResult.Error.
            val records = body?.records!!
            val prevKey = if (currentPage > 1) currentPage - 1 else null
            // Example: current 2 and total 25 give 20 < 25, so page 3 follows; with total 20,
            // paging stops.
            val nextKey = if (pageSize * (body?.current ?: 0) < (body?.total ?: 0)) currentPage + 1 else null

            // 首页加载到记录时发布其条数
            if (currentPage == 1 && records.isNotEmpty()) {
                // An empty first page posts nothing, so observers keep the previous count.
                recordCount.postValue(records.size)
            }

            LoadResult.Page(records, prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CashoutRecordBean.Record>): Int? {
        // Returning null makes every refresh reload from page 1.
        return null
    }
}
