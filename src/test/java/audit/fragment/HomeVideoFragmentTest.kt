package audit.fragment

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.common.MmkvStore
import app.net.LocalServer
import app.video.adapter.VideoListAdapter
import com.ralrobex.audit_ui_library.AuditMainActivity
import com.ralrobex.audit_ui_library.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The audit home's video feed (music/random through MusicViewModel) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeVideoFragmentTest {
    /** Scrolls as a swipe would and lets the scroll settle on the page. */
    private fun pageTo(list: RecyclerView, position: Int) {
        list.smoothScrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @After
    fun forgetTheRefusal() = MmkvStore.removeKey("account_alarmed")

    @Test
    fun theFeedShowsTheSongsAndLoadsMoreEachTimeItNearsTheEnd() {
        val userId = LocalServer.newUser()
        val activity = Robolectric.buildActivity(AuditMainActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.song_list)
        LocalServer.await { list.adapter?.itemCount == 10 }
        assertEquals("晴天", (list.adapter as VideoListAdapter).videoList[0].subjectName)

        // Paging down to the third-last video asks for more, and so does the next time.
        pageTo(list, 7)
        LocalServer.await { list.adapter?.itemCount == 20 }
        pageTo(list, 17)
        LocalServer.await { list.adapter?.itemCount == 30 }

        // A request the server refuses adds nothing and does not stop the next one.
        LocalServer.server.blockUser(userId)
        pageTo(list, 27)
        LocalServer.await { MmkvStore.getInt("account_alarmed") == 431 }
        assertEquals(30, list.adapter!!.itemCount)
        LocalServer.server.unblockUser(userId)
        pageTo(list, 28)
        LocalServer.await { list.adapter?.itemCount == 40 }
    }
}
