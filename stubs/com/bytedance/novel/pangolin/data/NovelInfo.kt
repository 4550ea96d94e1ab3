// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a book as the SDK hands it to the app.
package com.bytedance.novel.pangolin.data

data class NovelInfo(
    val name: String,
    val readerUrl: String,
    val thumbUrl: String,
    val id: String,
    val logID: String,
    val channelID: String,
    val recommendTxt: String = "",
    val categories: List<Category> = emptyList()
)
