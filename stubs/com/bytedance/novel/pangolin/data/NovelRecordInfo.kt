// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the recent reading record: the book and the name of the last chapter read.
package com.bytedance.novel.pangolin.data

data class NovelRecordInfo(val novelInfo: NovelInfo?, val lastChapterName: String, val logID: String)
