/*
 * Hosts NovelTabFragment in a bare FragmentActivity and checks what it does with the novel SDK and
 * the event tracker. Before each test, openTab resets the SDK's initialized flag and the
 * fragment's current instance. It then installs a listener that collects every onEventV3 call into
 * events and opens the tab, so each test starts from a first open. The tests read the reader views
 * the tab puts in its frame container and toggle the tab with show and hide transactions. They
 * then assert on the collected events and on the Umeng log.
 */
package app.clockin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.sdk.NovelSdkInitializer
import app.tracker.EventListener
import app.tracker.EventTracker
import com.umeng.analytics.MobclickAgent
import novel.sdk.facade.NovelSdk
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NovelTabFragmentTest {
    /**
     * Holds every v3 event reported during the test, in order; reports filters it by event id.
     */
    private val events = ArrayList<Pair<String, JSONObject?>>()
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var tab: NovelTabFragment

    @Before
    fun openTab() {
        // Resets the shared SDK flag and current tab, so the first assertions see a first open
        // rather than state left by an earlier test.
        NovelSdkInitializer.isInitialized = false
        NovelTabFragment.setCurrent(null)
        EventTracker.getInstance().setEventListener(object : EventListener {
            override fun onEventComplete(category: String, label: String, action: String?, value: Long, timestamp: Long, eventId: String?) {}
            override fun onEventV3(eventId: String, data: JSONObject?) {
                events.add(eventId to data)
            }
        })
        open()
    }

    private fun open() {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Gives the container a generated id, because a fragment transaction adds into a view by
        // id.
        val container = FrameLayout(controller.get()).apply { id = View.generateViewId() }
        controller.get().setContentView(container)
        tab = NovelTabFragment.getOrCreate()
        // commitNow attaches the fragment synchronously, and idle then runs the work it posted to
        // the main looper.
        controller.get().supportFragmentManager.beginTransaction().add(container.id, tab).commitNow()
        idle()
    }

    @After
    fun closeTab() {
        // Tears the activity down; the second test also calls this itself before reopening.
        controller.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Hides or shows the tab with a committed transaction, then runs the main looper so the tab's
     * response to the change has happened before the test checks it.
     */
    private fun setTabShown(shown: Boolean) {
        val transaction = controller.get().supportFragmentManager.beginTransaction()
        (if (shown) transaction.show(tab) else transaction.hide(tab)).commitNow()
        idle()
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the data of every event with the given id; the !! fails the test if such an event
     * came without data.
     */
    private fun reports(name: String) = events.filter { it.first == name }.map { it.second!! }

    @Test
    fun firstOpenStartsTheSdkShowsTheReaderAndReportsThePage() {
        assertTrue(NovelSdkInitializer.isInitialized)
        // The reader shows the novel title, then the first chapter.
        assertEquals(listOf("Novel", "Chapter 1"), texts(tab.binding.frameContainer))
        assertTrue(reports("page_show").any { it.getString("page_name") == "novel_tab" })
        // single() also checks that exactly one child fragment, the reader, was added.
        val reader = tab.childFragmentManager.fragments.single()

        setTabShown(false)
        setTabShown(true)
        // Hiding and showing again must reuse the same reader rather than add a new one.
        assertSame(reader, tab.childFragmentManager.fragments.single())
    }

    @Test
    fun aTabOpenedOnceTheSdkRunsReportsThePageOnce() {
        // Closes the tab opened in setUp and clears the current instance, so open() builds a
        // second fragment while the SDK flag stays set. The log is cleared so that only the second
        // open's page event is counted.
        closeTab()
        NovelTabFragment.setCurrent(null)
        ShadowLog.clear()
        open()
        // the Umeng page event
        assertEquals(1, ShadowLog.getLogsForTag(MobclickAgent.TAG).count { it.msg == "event page_show {page_name=novel_tab}" })
    }

    @Test
    fun returningToTheTabReportsTheLastChapterReadAndTheReadingTime() {
        // The SDK keeps a running reading total, so the test measures the difference from this
        // starting value.
        val readBefore = NovelSdk.getReadingDuration()
        (tab.binding.frameContainer.getChildAt(0)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        setTabShown(false)
        // Drops the events from before hiding, so only those sent on the return are checked.
        events.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Nothing is reported while the tab stays hidden.
        assertTrue(reports("novel_read").isEmpty())

        setTabShown(true)
        // Showing the tab again sends exactly one novel_read event.
        val read = reports("novel_read").single()
        assertEquals("Chapter 2", read.getString("chapter_name"))
        assertEquals("Novel", read.getString("novel_name"))
        // Read for 5 s (and a frame or two); the 5 s hidden are not counted.
        assertTrue(read.getLong("reading_duration") - readBefore in 5000L..5100L)
    }
}
