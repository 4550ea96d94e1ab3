// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// what a data request asks for.
package com.bytedance.novel.data.source

enum class RequestType {
    NOVEL_RECORD,
    NOVEL_RECOMMEND
}
