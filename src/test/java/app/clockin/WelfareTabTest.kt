package app.clockin

import android.view.View
import android.widget.TextView
import app.common.MmkvStore
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.weight.CircleProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The welfare tab: the ring fills while the feed plays, and its circle reward doubles after an ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WelfareTabTest {

    @After
    fun closeHome() = RewardTabs.close()

    @Test
    fun theRingFillsWithPlayTimeAndItsDoubledCircleRewardIsPaidAfterAnAd() {
        val id = RewardTabs.newUser()
        MmkvStore.put(MmkvStore.KEY_SDK_TYPE, "ks")
        val activity = RewardTabs.open(MainActivity.TAB_WELFARE)
        val ring = activity.findViewById<CircleProgressBar>(R.id.main_time_progress)

        // the feed plays and the ring's first round (15 s) fills with play time
        RewardTabs.idle(7_500)
        assertTrue("ring at ${ring.progress}", ring.progress in 6_000..9_000)
        // four rounds; once they are full, a tap on the ring offers the circle reward
        RewardTabs.idle(56_000)
        assertEquals("4/4", activity.findViewById<TextView>(R.id.progress_circle_size).text.toString())
        activity.findViewById<View>(R.id.home_progress).performClick()
        val circle = RewardTabs.shownDialogs().last { it.findViewById<View>(R.id.circle_award_gold_num) != null }

        // double it: a reward ad, then the doubled award of the last round (r4: 400 coins, 40 ingots)
        circle.findViewById<View>(R.id.dialog_bottom_bt).performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
        RewardTabs.await { RewardTabs.user(id)?.goldCoin == 400L }
        assertEquals(400L, LocalServer.server.user(id).gold)
        assertEquals(40L, RewardTabs.user(id)!!.goldIngot)
    }
}
