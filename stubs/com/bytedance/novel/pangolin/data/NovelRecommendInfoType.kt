// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the kinds of recommendation.
package com.bytedance.novel.pangolin.data

enum class NovelRecommendInfoType(val type: Int) {
    RECENT(1),
    FEED(2)
}
