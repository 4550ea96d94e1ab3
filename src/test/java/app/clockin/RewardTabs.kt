package app.clockin

import android.app.Dialog
import android.os.Looper
import android.view.View
import ad.util.ConfigUtils
import app.common.MmkvStore
import app.data.UserRepository
import app.data.entity.UserProfile
import app.ks.KsVideoFragment
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * What the reward-tab tests share: a signed-in user on the server stand-in, the ad config with a
 * reward ad for each scene the tabs ask for, and the home screen they open in.
 */
object RewardTabs {
    private val rewardScenes = listOf(
        "in_new_welfare_reword_video", "in_task_hongbao", "in_circle_reward_double", "in_get_circle",
        "in_get_videobox", "in_get_yuanbao"
    )

    /** A fresh user with the three reward tabs switched on; returns the user id. */
    fun newUser(): Long {
        val id = LocalServer.newUser()
        MmkvStore.removeKey(MmkvStore.KEY_ACCOUNT_ALARMED)
        // the phone's media player: the reward sounds last a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // frames come with the clock, so an animation takes its own time
        ShadowChoreographer.setPaused(true)
        val keys = rewardScenes.joinToString(",") {
            """{"scene_key":"$it","enable":true,"ad_list_beans":[
               {"type":"reword_video","placement_id":"reward_$it","region":"in","key":"$it"}]}"""
        }
        ConfigUtils.parseConfigJson(
            """{"ad_key":[$keys],
             "config":{"video_tab":true,"task_tab":true,"clock_in_tab":true},
             "adsdk_init":{"ks_appid":"90010","ks_contentid":90011},
             "strategy":{"key":"common"}}""", null
        )
        return id
    }

    private var home: ActivityController<MainActivity>? = null

    /** The home screen, its start-up user fetch answered, opened at [tab]. */
    fun open(tab: Int): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        home = controller
        await { user(MmkvStore.getUserId()) != null }
        controller.get().selectTab(tab)
        val lp = shadowOf(Looper.getMainLooper())
        idle(500)
        return controller.get()
    }

    /** Closes the home screen, which lets go of the shared tab fragments. */
    fun close() {
        home?.pause()?.stop()?.destroy()
        home = null
        // the next home screen's feed starts afresh, with its first play
        KsVideoFragment.instance = null
    }

    /** The user leaves the app and comes back; the feed pauses and resumes. */
    fun leaveAndReturn() {
        home!!.pause().resume()
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the app's clock run (animations, posted work, network answers) until [condition] holds. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(50)
            Thread.sleep(5)
        }
    }

    /** Closes the ad placeholder on screen, as the user does once the reward ad has played. */
    fun closeAd() {
        val ad = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.ad_close) != null }
            ?: error("no ad on screen")
        ad.findViewById<View>(R.id.ad_close).performClick()
        idle(500)
    }

    fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The user as the app stores it (the balances the screens show). */
    fun user(id: Long): UserProfile? = runBlocking {
        withTimeout(10_000) { UserRepository.observeUser(RuntimeEnvironment.getApplication(), id).first() }
    }
}
