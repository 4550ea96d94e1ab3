// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the entry positions and actions of its reports.
package com.bytedance.novel.pangolin.data

class Event {
    class Entry {
        companion object {
            const val ACTION_CLICK = "click"
            const val ACTION_SHOW = "show"
            const val POSITION_FEED_RECOMMEND = "feed"
            const val POSITION_RECOMMEND = "recommend_popup"
            const val POSITION_RECORD = "recent_popup"
        }
    }
}
