package app.clockin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The clock-in tab: the sign-in calendar, today's sign-in after a reward ad, and a blocked account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClockInTabTest {

    /**
     * Runs after every test, pass or fail, so the next test opens a fresh home screen instead of
     * reusing this one's tab fragments.
     */
    @After
    fun closeHome() = RewardTabs.close()

    private fun calendar(activity: MainActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the adapter reports at least one day, then idles half a second more so
        // posted layout runs and the rows exist as view holders.
        RewardTabs.await { (list.adapter?.itemCount ?: 0) > 0 }
        RewardTabs.idle(500)
        return list
    }

    /**
     * Reads the state text of the row at the given position, where 0 is the first calendar day;
     * the !! fails the test if that row is not laid out.
     */
    private fun state(list: RecyclerView, day: Int): String =
        list.findViewHolderForAdapterPosition(day)!!.itemView.findViewById<TextView>(R.id.tv_task_state).text.toString()

    @Test
    fun todaysSignInIsClaimedAfterItsAdAndThenReadsAsTaken() {
        val id = RewardTabs.newUser()
        val list = calendar(RewardTabs.open(MainActivity.TAB_CLOCK_IN))
        // A new user's first day starts claimable, and the second starts not done.
        assertEquals("待领取", state(list, 0))
        assertEquals("未完成", state(list, 1))

        // The tap asks for a reward ad, and the award is paid only after closeAd dismisses the ad
        // dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
        // day 1 pays 100 coins and 10 ingots
        RewardTabs.await { RewardTabs.user(id)?.goldCoin == 100L }
        // Checks the server's record as well as the app's stored balance awaited above, so the
        // award reached both.
        assertEquals(100L, LocalServer.server.user(id).gold)
        // The row text changes only after the award lands, so it is awaited rather than asserted
        // at once.
        RewardTabs.await { state(list, 0) == "已领取" }
    }

    @Test
    fun aBlockedAccountIsRefusedTheSignIn() {
        val id = RewardTabs.newUser()
        val activity = RewardTabs.open(MainActivity.TAB_CLOCK_IN)
        val list = calendar(activity)

        // the server blocks the account: the next answer carries code 431
        LocalServer.server.blockUser(id)
        // A pull-to-refresh makes the tab fetch again, so the blocked answer arrives and the app
        // shows the account warning toast.
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        RewardTabs.await { ShadowToast.getTextOfLatestToast() == "账号存在异常，暂时无法使用" }
        // Counts the dialogs on screen now, so an ad dialog opened by the tap would show up as a
        // larger count.
        val dialogsBefore = RewardTabs.shownDialogs().size

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        RewardTabs.idle(1000)
        // The tap is refused on the spot with a toast, and the first day keeps its claimable text
        // while the server records no claim.
        assertEquals("账号异常，暂不能打卡", ShadowToast.getTextOfLatestToast())
        // no reward ad is asked for and nothing is paid
        assertEquals(dialogsBefore, RewardTabs.shownDialogs().size)
        assertTrue(LocalServer.server.user(id).signClaimed.isEmpty())
        assertEquals("待领取", state(list, 0))
    }
}
