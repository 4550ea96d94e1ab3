/*
 * Drives the ad flow for one scene key at a time under Robolectric. setUp parses a three-key
 * config, showAd hands an OutAdParams to a new AutoConfigAdViewScope, and the listener records
 * callbacks as strings in events. Each test compares events with an exact list. A shown ad is a
 * dialog that closeShownAd closes through its ad_close view, and the main looper is run forward
 * after each step so posted work has landed before the asserts.
 */
package com.valmelor.android.wifimaster.outlive.view

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ad.params.OutAdParams
import ad.util.ConfigUtils
import app.ads.scope.callback.AdScopeListener
import app.net.LocalServer
import com.dorvilio.am.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A scene key's ad through the scope, the handle, the wrappers and the stand-in SDKs. */
@RunWith(RobolectricTestRunner::class)
class AutoConfigAdViewScopeTest {

    private lateinit var activity: AppCompatActivity
    /**
     * The asserts compare whole lists, so both the order and the count of events matter.
     */
    private val events = ArrayList<String>()

    /**
     * Only show, finish and close are recorded, so a click or skip cannot change the compared
     * lists.
     */
    private val listener = object : AdScopeListener {
        override fun onAdFinish(finish: Boolean, onPrepared: Boolean) {
            events += "finish($finish,$onPrepared)"
        }
        override fun onAdShow() { events += "show" }
        override fun onAdClick() {}
        override fun onAdSkip() {}
        override fun onAdClose() { events += "close" }
    }

    @Before
    fun setUp() {
        LocalServer.newUser()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        // the config as the server sends it: a reward key, a key whose first ad has no placement id,
        // a key whose ad is a screen of this app that is not in this build
        ConfigUtils.parseConfigJson(
            """{"ad_key":[
              {"scene_key":"test_reward","enable":true,"ad_list_beans":[
                {"type":"reword_video","placement_id":"reward_1","region":"in","key":"test_reward"}]},
              {"scene_key":"test_fallback","enable":true,"ad_list_beans":[
                {"type":"reword_video","placement_id":"","region":"in","key":"test_fallback"},
                {"type":"inter","placement_id":"inter_1","region":"in","key":"test_fallback"}]},
              {"scene_key":"test_screen","enable":true,"ad_list_beans":[
                {"type":"mview_type","view_scene":"no_such_screen","region":"in","key":"test_screen"}]}],
             "config":{},"strategy":{"key":"common"}}""", null)
    }

    private fun showAd(key: String) {
        val params = OutAdParams()
        params.activity = activity
        params.adKey = key
        params.container = FrameLayout(activity)
        AutoConfigAdViewScope().loadAd(params, listener)
        // Without this the posted show has not run yet, and closeShownAd would find no dialog.
        idle()
    }

    /** Lets the main looper run what the SDKs post (the wrappers show 10 ms after a load). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun closeShownAd() {
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("an ad is on screen", dialog)
        dialog.findViewById<android.view.View>(R.id.ad_close).performClick()
        idle()
    }

    @Test
    fun rewardAdPlaysAndItsRewardReachesTheCaller() {
        showAd("test_reward")
        // The listener hears nothing while the ad is open. Show, finish and close all arrive with
        // the close click.
        assertEquals(listOf<String>(), events)
        closeShownAd()
        assertEquals(listOf("show", "finish(true,true)", "close"), events)
        // its events reached the server's ad/report
        LocalServer.await {
            val reported = LocalServer.server.reports().filter { it.startsWith("ad/report") && it.contains("test_reward") }
            listOf("ad_request", "ad_full", "ad_show", "ad_play_over", "ad_close").all { e -> reported.any { it.contains(e) } }
        }
    }

    @Test
    fun anAdThatCannotLoadHandsOverToTheNextOne() {
        showAd("test_fallback")
        closeShownAd()
        // The first ad has an empty placement id, so the inter_1 ad is the one shown. Unlike the
        // reward case, no close is recorded.
        assertEquals(listOf("show", "finish(true,true)"), events)
    }

    @Test
    fun aScreenAdWithNoScreenFinishesWithoutAnAd() {
        showAd("test_screen")
        // The ad fails before any dialog is shown, so the failed finish is the only event.
        assertEquals(listOf("finish(false,false)"), events)
    }

    @Test
    fun aKeyWithNoPlacementFinishesWithoutAnAd() {
        // Clears any earlier dialog, so the null check below proves that this call showed none.
        ShadowDialog.reset()
        // This key is not among the scene keys that setUp parsed.
        showAd("in_no_such_scene")
        assertEquals(listOf("finish(false,false)"), events)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
