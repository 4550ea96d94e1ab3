// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a recommended book as the data source answers it.
package com.bytedance.novel.data

import com.bytedance.novel.pangolin.data.Category

class NovelRecommendData(
    val bookID: String,
    val bookName: String,
    val readerUrl: String,
    val thumbUrl: String,
    val logID: String,
    val channelID: String,
    val recommendTxt: String,
    val categoryList: List<Category>
)
