/*
 * Checks that reports reach LocalServer, read back from server.reports() as recorded request
 * strings filtered by path prefix and JSON fragments. Three sources are covered: TimeReporter's
 * duration reports, the sdk's daily active report and PageShowTracker's play time. LauncherPrefs
 * is a shared singleton, so tests null it to start from a first launch, and tearDown nulls it
 * again for the next test. The consent test sends one report before setNotFirstLauncher and one
 * after, and only the later one may arrive. The play-time test plays twice with a pause in between
 * and expects only the playing seconds.
 */
package app.report

import app.clockin.PageShowTracker
import app.common.LauncherPrefs
import app.net.LocalServer
import app.net.StringCallback
import app.net.api.TimeReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import lib.store.SPUtils
import sdk.active.DailyReporter
import sdk.core.SdkLauncher

/**
 * A duration report reaches the server stand-in once the first launch is past the privacy step
 * (none before), and the sdk's active report reaches it through the same server setting.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsReachServerTest {

    @After
    fun tearDown() {
        LauncherPrefs.instance = null
    }

    @Test
    fun reportsReachTheServerOnlyAfterConsent() {
        val server = LocalServer.server
        LocalServer.newUser()
        LauncherPrefs.instance = null
        var accepted = false
        val callback = object : StringCallback {
            override fun onSuccess(json: String?) {
                accepted = true
            }

            override fun onError(e: Exception?) {}
        }

        // Sent while the first launch is still pending; the assertion further down requires that
        // this 11 never shows up.
        TimeReporter.reportTime(TimeReporter.getOnlineTimeKey(), 11, callback)
        LauncherPrefs.getInstance().setNotFirstLauncher()
        TimeReporter.reportTime(TimeReporter.getOnlineTimeKey(), 30, callback)
        // Waiting for the later 30 first gives the earlier 11 time to have arrived had it been
        // sent, which keeps the check below meaningful.
        LocalServer.await { accepted && server.reports().any { it.startsWith("ad/duration") && it.contains("\"time\":30") } }
        assertFalse(server.reports().any { it.startsWith("ad/duration") && it.contains("\"time\":11") })

        // The sdk is initialized before its active report is requested.
        SdkLauncher.initialize(RuntimeEnvironment.getApplication())
        DailyReporter.getInstance().sendRequest()
        LocalServer.await { server.reports().any { it.startsWith("active/report") && it.contains("phoneId") } }
    }

    @Test
    fun theFeedReportsPlayTimeAndNotTheTimePaused() {
        val server = LocalServer.server
        val id = LocalServer.newUser()
        LauncherPrefs.getInstance().setNotFirstLauncher()
        // the tracker reads the wall clock
        fun playFor(millis: Long) {
            PageShowTracker.onVideoPlayChanged(true)
            Thread.sleep(millis)
            PageShowTracker.onVideoPlayChanged(false)
        }
        // The comma after the id keeps other users out: for id 12 the filter matches "user_id":12,
        // but not "user_id":123.
        fun playTimes() = server.reports()
            .filter { it.startsWith("ad/duration") && it.contains("video_play_time") && it.contains("\"user_id\":$id,") }
            .map { Regex("\"time\":(\\d+)").find(it)!!.groupValues[1].toInt() }
        playFor(2_100)
        // the start is cleared once the server took the report
        LocalServer.await { SPUtils.decodeLong("video_play_time") == 0L }
        // Paused for 4.1 s; counting that pause would make the second report 5 or more instead of
        // the expected 1.
        Thread.sleep(4_100)
        playFor(1_100)
        LocalServer.await { playTimes().size == 2 }
        // 2,100 ms of play is expected as 2 and 1,100 ms as 1, in the order sent.
        assertEquals(listOf(2, 1), playTimes())
    }
}
