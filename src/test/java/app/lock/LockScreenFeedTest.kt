/*
 * Sends a screen-off broadcast to the app and checks whether LockScreenActivity is started. setUp
 * registers the live-action receiver anew and turns the ad switch on, so each test begins with the
 * feed allowed. screenOff broadcasts, runs the main looper so the receiver acts, and returns the
 * next activity intent the app started, or null.
 */
package app.lock

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config3.GlobalConfig
import com.valmelor.android.wifimaster.receiver.LiveActionReceiver
import com.valmelor.newsbd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Screen off opens the lock-screen feed (the "ad_lock" scene) through the live-action receiver,
 * unless the ad master switch is off; swiping the feed aside closes it.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenFeedTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Drop a receiver an earlier test's app registered, then register as the start-up chain does.
        LiveActionReceiver.receiver = null
        // Registering after clearing the field makes this test's application hold the receiver.
        LiveActionReceiver.registerLiveReceiver(app)
        GlobalConfig.adEnabled = true
    }

    @After
    fun tearDown() {
        // Puts the global switch back, because a test that turns it off would otherwise leave it
        // off for later tests.
        GlobalConfig.adEnabled = true
    }

    private fun screenOff(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity also removes the intent from Robolectric's record, so a later call
        // sees only later starts.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun screenOffOpensTheNewsFeed() {
        val intent = screenOff()!!
        // The started intent targets the lock-screen activity.
        assertEquals(LockScreenActivity::class.java.name, intent.component!!.className)

        // Builds the activity from that intent and makes it visible, so the list lays out its
        // rows.
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.news_list)
        assertTrue(list.adapter!!.itemCount > 0)
        val first = list.layoutManager!!.findViewByPosition(0)!!
        val title = first.findViewById<TextView>(R.id.news_title).text.toString()
        // The first row shows the first news item's title and is visible.
        assertEquals("News 1", title)
        assertEquals(View.VISIBLE, first.visibility)

        // Swiping the feed aside unlocks.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        // Moving the pager to page 1 must finish the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noFeedWithTheAdSwitchOff() {
        GlobalConfig.adEnabled = false
        // With the switch off, the broadcast starts no activity at all.
        assertNull(screenOff())
    }
}
