// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the default data source. It answers from what the stand-in reader (NovelReaderView) was shown:
// the record is the last chapter shown, the recommendation is the book shown. Answers come later
// on the main thread, as from the network.
package com.bytedance.novel.data.source.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.novel.data.NovelRecommendData
import com.bytedance.novel.data.source.DataCallback
import com.bytedance.novel.data.source.DataResponse
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.data.source.NovelRequest
import com.bytedance.novel.data.source.RequestType
import com.bytedance.novel.pangolin.reader.ReadingRecords

class DefaultDataSource(context: Context) : NovelDataSource() {
    private val context = context.applicationContext

    override fun request(request: NovelRequest, callback: DataCallback) {
        val record = ReadingRecords.load(context)
        val response = when (request.type) {
            RequestType.NOVEL_RECORD -> DataResponse(true, listOfNotNull(record))
            RequestType.NOVEL_RECOMMEND -> {
                val count = request.params["count"] as? Int ?: 1
                val books = listOfNotNull(record).take(count).map {
                    NovelRecommendData(it.bookID, it.bookName, it.readerUrl, it.thumbUrl, it.logID, "", "", emptyList())
                }
                DataResponse(books.isNotEmpty(), books)
            }
        }
        Handler(Looper.getMainLooper()).post { callback.onDataResponse(response) }
    }
}
