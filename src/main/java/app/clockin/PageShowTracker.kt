/*
 * Measures how long video plays from a start timestamp kept in SPUtils under "video_play_time",
 * and reports page-show events. onVideoPlayChanged either stores a start time or hands the stored
 * start to reportPlayDuration. reportPlayDuration sends the elapsed seconds to TimeReporter and
 * EventReporter. Its callback clears the stored start when the report succeeds. When the report
 * fails, the callback pins the end time under "video_play_endtime", so a later attempt measures up
 * to that moment instead of the current time.
 */
package app.clockin

import app.net.api.TimeReporter
import app.analytics.Analytics
import app.net.StringCallback
import analytics.EventReporter
import lib.store.SPUtils

object PageShowTracker {
    val TAG: String = "FragmentShowHelper"


    private class PlayRecordCallback(private val eventName: String) : StringCallback {
        override fun onSuccess(str: String?) {
            // Clearing the start means the next onVideoPlayChanged(true) records a fresh start
            // instead of reporting again.
            SPUtils.put(eventName, 0L)
            if (eventName == "video_play_time") {
                val pinnedEndTime = SPUtils.decodeLong("video_play_endtime")
                if (pinnedEndTime != 0L) {
                    SPUtils.put("video_play_endtime", 0L)
                }
            }
        }

        override fun onError(exception: Exception?) {
            // The stored start is left in place on failure, so the next report covers the same
            // span and ends at this pinned time.
            SPUtils.put("video_play_endtime", System.currentTimeMillis())
        }
    }

    private fun reportPlayDuration(lastTime: Long, playTimeKey: String) {
        val pinnedEndTime = SPUtils.decodeLong("video_play_endtime")
        // A pinned end from a failed report takes precedence over the current time.
        val endTime: Long = if (pinnedEndTime == 0L) System.currentTimeMillis() else pinnedEndTime
        // Integer division truncates toward zero: a start of 10,000 ms and an end of 75,500 ms
        // gives 65 seconds.
        val playTime = ((endTime-lastTime)/1000).toInt()
        TimeReporter.reportTime(
            TimeReporter.getVideoPlayTimeKey(),
            playTime, PlayRecordCallback(playTimeKey)
        )
        EventReporter.onEventWithMap(
            "video_play_time",
            mapOf("time" to playTime)
        )
    }

    /**
     * A nonzero stored start always triggers a report. A new start is recorded only when playing
     * is true and none is stored.
     */
    fun onVideoPlayChanged(playing: Boolean) {
        val lastTime = SPUtils.decodeLong("video_play_time")
        if (!playing) {
            if (lastTime != 0L) {
                reportPlayDuration(lastTime, "video_play_time")
            }
        } else {
            if (lastTime != 0L) {
                reportPlayDuration(lastTime, "video_play_time")
            } else {
                SPUtils.put("video_play_time", System.currentTimeMillis())
            }
        }
    }

    fun reportPageShow(pageName: String) {
        EventReporter.onEventWithMap(
            "page_show",
            mapOf("page_name" to pageName)
        )
        Analytics.reportPage(pageName)
    }


}
