// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a chapter of the reader.
package com.bytedance.novel.data.item

class NovelChapterDetailInfo(val itemId: String)
