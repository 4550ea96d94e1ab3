/*
 * Exposes cash-out records as a paged flow; each call builds its own Pager over RecordPagingSource
 * with ten-record pages.
 */
package app.cashout.paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvilio.am.music.kyvideo.bean.CashoutRecordBean
import kotlinx.coroutines.flow.Flow

class CashoutViewModel : ViewModel() {
    fun pagingData(): Flow<PagingData<CashoutRecordBean.Record>> {
        val config = PagingConfig(pageSize = 10)
        val pager = Pager(
            config = config,
            pagingSourceFactory = { RecordPagingSource() }
        )
        // cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them until the
        // ViewModel is cleared.
        return pager.flow
            .cachedIn(scope = viewModelScope)
    }
}
