/*
 * Receives the novel SDK's start result, stores it in NovelSdkInitializer.isInitialized, then runs
 * the caller's callback whether or not the start succeeded.
 */
package app.sdk

import com.bytedance.novel.pangolin.data.INovelInitListener

class NovelInitListener(private val startTime: Long, private val callback: () -> Unit) :
    INovelInitListener {

    override fun onInitComplete(isSuccess: Boolean) {
        NovelSdkInitializer.isInitialized = isSuccess
        val initTime = System.currentTimeMillis() - startTime
        "init time: $initTime"
        callback()
    }
}
