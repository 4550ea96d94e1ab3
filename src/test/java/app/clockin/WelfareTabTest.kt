package app.clockin

import android.view.View
import android.widget.TextView
import app.common.MmkvStore
import app.dialog.CircleRewardDialog
import app.dialog.DialogManager
import app.dialog.DialogStatusListener
import app.dialog.GoldRewardDialog
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.bean.TaskRingBean
import com.dorvilio.am.music.kyvideo.weight.CircleProgressBar
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The welfare tab: the ring fills while the feed plays, and its circle reward doubles after an ad;
 * the box's yuanbao dialog claims the box.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WelfareTabTest {

    @After
    fun closeHome() = RewardTabs.close()

    /** A tap on the full ring offers the circle reward; its double plays a reward ad. */
    private fun doubleTheRing(activity: MainActivity) {
        activity.findViewById<View>(R.id.home_progress).performClick()
        val circle = RewardTabs.shownDialogs().last { it.findViewById<View>(R.id.circle_award_gold_num) != null }
        circle.findViewById<View>(R.id.dialog_bottom_bt).performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
    }

    /** A new user on the welfare tab whose feed fills the first ring (four 15 s rounds), then doubles it; returns the user id and the home screen. */
    private fun doubleTheFirstRing(): Pair<Long, MainActivity> {
        val id = RewardTabs.newUser()
        MmkvStore.put(MmkvStore.KEY_SDK_TYPE, "ks")
        val activity = RewardTabs.open(MainActivity.TAB_WELFARE)
        val ring = activity.findViewById<CircleProgressBar>(R.id.main_time_progress)
        RewardTabs.idle(7_500)
        assertTrue("ring at ${ring.progress}", ring.progress in 6_000..9_000)
        RewardTabs.idle(56_000)
        assertEquals("4/4", activity.findViewById<TextView>(R.id.progress_circle_size).text.toString())
        // back in the app, the feed plays on while the ad and its award come
        RewardTabs.leaveAndReturn()
        doubleTheRing(activity)
        return id to activity
    }

    @Test
    fun theRingFillsWithPlayTimeAndItsDoubledCircleRewardIsPaidAfterAnAd() {
        val (id, _) = doubleTheFirstRing()
        // the doubled award of the last round (r4: 400 coins, 40 ingots)
        RewardTabs.await { RewardTabs.user(id)?.goldCoin == 400L }
        assertEquals(400L, LocalServer.server.user(id).gold)
        assertEquals(40L, RewardTabs.user(id)!!.goldIngot)
    }

    @Test
    fun afterTheDoubleTheNextRingRunsOnceAtItsOwnPaceAndPays() {
        val (id, activity) = doubleTheFirstRing()
        RewardTabs.await { RewardTabs.user(id)?.goldCoin == 400L }
        val count = activity.findViewById<TextView>(R.id.progress_circle_size)
        // the reward dialog closes; the next ring (three 15 s rounds) starts once, however its list and the close come
        RewardTabs.await { RewardTabs.shownDialogs().none { it is GoldRewardDialog } }
        assertEquals("0/3", count.text.toString())
        RewardTabs.idle(16_000)
        assertEquals("1/3", count.text.toString())
        RewardTabs.idle(30_000)
        assertEquals("3/3", count.text.toString())
        // the ring takes one tap a second by the wall clock
        Thread.sleep(1_000)
        doubleTheRing(activity)
        RewardTabs.await { RewardTabs.user(id)!!.goldCoin > 400L }
    }

    @Test
    fun theBoxOpensItsYuanbaoDialogWhoseClaimPaysAfterAnAdAndRestartsTheBox() {
        val id = RewardTabs.newUser()
        RewardTabs.open(MainActivity.TAB_WELFARE)
        val tab = WelfareFragment.currentInstance()!!.requireView()
        val boxTime = tab.findViewById<TextView>(R.id.treasure_time)

        // the box is ready 30 s after its data came; a tap opens the dialog with the box's chances (5 a day)
        RewardTabs.await { boxTime.text == tab.context.getString(R.string.get_treasure_asap) }
        tab.findViewById<View>(R.id.treasure_layout).performClick()
        val yuanbao = RewardTabs.shownDialogs().last { it.findViewById<View>(R.id.box_get_size) != null }
        assertEquals("仅剩5次机会", yuanbao.findViewById<TextView>(R.id.box_get_size).text.toString())

        // its claim plays the box's reward ad, then pays the box (100 coins, 10 ingots) and counts down again
        yuanbao.findViewById<View>(R.id.dialog_bottom_bt).performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
        RewardTabs.await { RewardTabs.user(id)?.goldCoin == 100L }
        assertEquals(10L, RewardTabs.user(id)!!.goldIngot)
        assertTrue("box shows ${boxTime.text}", boxTime.text.matches(Regex("00:\\d\\d")))
    }

    @Test
    fun aRingWithNoItemsLeftOffersNoCircleReward() {
        RewardTabs.newUser()
        val activity = RewardTabs.open(MainActivity.TAB_WELFARE)
        // the ring list once every item is claimed
        val ring = Gson().fromJson("""{"records":[{"ring_id":"ring1","item":[]}]}""", TaskRingBean::class.java)
        DialogManager.getInstance().showCircleRewardDialog(activity, ring, object : DialogStatusListener {
            override fun onConfirm() {}
            override fun onCancel() {}
            override fun onDismiss() {}
        })
        assertTrue(RewardTabs.shownDialogs().none { it is CircleRewardDialog })
    }
}
