// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a data request.
package com.bytedance.novel.data.source

class NovelRequest(
    val bookId: String,
    val type: RequestType,
    val index: Int,
    val modules: List<String>,
    val params: Map<String, Any> = emptyMap()
)
