package app.analytics

import app.common.AppContext
import app.tracker.EventTracker
import org.json.JSONObject

/**
 * Page, event and reading reports for the app's own tracker. The tracker starts on the first
 * report, with the application context.
 */
object Analytics {
    private const val NOVEL_TAB_KEY = "novel_tab"
    private const val PAGE_SHOW = "page_show"
    private const val NOVEL_READ = "novel_read"

    private fun tracker(): EventTracker {
        val tracker = EventTracker.getInstance()
        if (!tracker.isRunning) tracker.startTracking(AppContext.getContext())
        return tracker
    }

    /**
     * 页面标识：小说tab
     */
    fun getNovelTabKey(): String = NOVEL_TAB_KEY

    /**
     * 页面展示
     */
    fun reportPage(pageName: String) {
        tracker().onEventV3(PAGE_SHOW, JSONObject().put("page_name", pageName))
    }

    /**
     * 事件上报
     */
    fun reportEvent(eventName: String) {
        tracker().onEventV3(eventName)
    }

    /**
     * 小说阅读：最后章节、书名、阅读时长
     */
    fun reportNovel(chapterName: String?, novelName: String, readingDuration: Long) {
        val params = JSONObject()
            .put("chapter_name", chapterName ?: "")
            .put("novel_name", novelName)
            .put("reading_duration", readingDuration)
        tracker().onEventV3(NOVEL_READ, params)
    }
}
