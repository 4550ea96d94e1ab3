package app.net.api

import analytics.EventReporter
import app.common.MmkvStore
import app.common.LauncherPrefs
import app.net.NetManager
import app.net.StringCallback
import java.util.UUID

object TimeReporter {
    private const val VIDEO_PLAY_TIME_KEY = "video_play_time"
    private const val ONLINE_TIME_KEY = "online_time"
    private const val TOTAL_TIME_KEY = "total_time"

    /**
     * 获取在线时长标识
     */
    fun getOnlineTimeKey(): String {
        return ONLINE_TIME_KEY
    }

    /**
     * 获取总时长标识
     */
    fun getTotalTimeKey(): String {
        return TOTAL_TIME_KEY
    }


    /**
     * 获取视频播放时长标识
     */
    fun getVideoPlayTimeKey(): String {
        return VIDEO_PLAY_TIME_KEY
    }


    /**
     * 上报, 类型 + 数量
     */
    fun reportTime(type: String, num: Int, callback: StringCallback) {
        // 首次启动完成隐私确认后才上报
        MmkvStore.getInstance()
        // Reports only once the first launch is past the privacy step. Otherwise it returns before
        // the analytics event and the network post.
        val firstLaunch = LauncherPrefs.getInstance().isFirstLauncher()
        if (firstLaunch) return

        val paramsMap = HashMap<String, Any>()
        paramsMap["time_type"] = type
        paramsMap["time"] = num
        // A new random uuid is made on every call, so two reports never share one.
        paramsMap["uuid"] = UUID.randomUUID()
        paramsMap["user_id"] = MmkvStore.getUserId()

        // 埋点上报时长
        val bundleEvent = HashMap<String, Any>()
        bundleEvent["time"] = num
        // The analytics event always uses the online-time key whatever type is passed, and it
        // carries only num.
        EventReporter.onEventWithMap(ONLINE_TIME_KEY, bundleEvent)

        // callback covers only this post, which is sent after the analytics event.
        NetManager.getInstance().postAdDurationSimple(paramsMap, callback)
    }

}
