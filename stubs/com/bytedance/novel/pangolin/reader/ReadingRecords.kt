// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// where the stand-in reader keeps what it showed (the book and the last chapter), for the
// default data source to answer records and recommendations from.
package com.bytedance.novel.pangolin.reader

import android.content.Context
import com.bytedance.novel.data.NovelRecordData

internal object ReadingRecords {
    const val BOOK_ID = "stand_in_book"
    const val BOOK_NAME = "Novel"
    const val READER_URL = "sslocal://novel_reader?novel_page_type=novel_reader&book_id=$BOOK_ID"

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("novel_stand_in_reader", Context.MODE_PRIVATE)

    fun chapterTitle(index: Int) = "Chapter ${index + 1}"

    fun lastChapterIndex(context: Context): Int = prefs(context).getInt("chapter_index", 0)

    fun save(context: Context, chapterIndex: Int) {
        prefs(context).edit().putInt("chapter_index", chapterIndex)
            .putString("chapter_title", chapterTitle(chapterIndex)).apply()
    }

    /** Null until the reader has shown a chapter. */
    fun load(context: Context): NovelRecordData? {
        val title = prefs(context).getString("chapter_title", null) ?: return null
        return NovelRecordData(BOOK_ID, BOOK_NAME, READER_URL, "", "", title)
    }
}
