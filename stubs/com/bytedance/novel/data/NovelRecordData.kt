// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a reading record as the data source answers it.
package com.bytedance.novel.data

class NovelRecordData(
    val bookID: String,
    val bookName: String,
    val readerUrl: String,
    val thumbUrl: String,
    val logID: String,
    val lastReadNumber: String
)
