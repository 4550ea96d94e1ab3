package com.dorvilio.am.music.kyvideo.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clockin.RewardTabs
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The task tab: the server's daily tasks, a finished one claimed after its reward ad, an open one leading to the songs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TaskTabTest {

    @After
    fun closeHome() = RewardTabs.close()

    /** The status button of the task at [position], once the tab lists its three tasks. */
    private fun taskButton(activity: MainActivity, position: Int): TextView {
        val list = activity.findViewById<RecyclerView>(R.id.task_list)
        RewardTabs.await { list.adapter?.itemCount == 3 }
        RewardTabs.idle(500)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.item_task_status)
    }

    @Test
    fun aFinishedDailyTaskIsClaimedAfterItsAdAndPaysItsAward() {
        val id = RewardTabs.newUser()
        // "观看 3 个视频" done: the third task can be claimed (300 coins, 30 ingots)
        LocalServer.server.user(id).dailyDone["d3"] = 3
        val activity = RewardTabs.open(MainActivity.TAB_TASK)

        val button = taskButton(activity, 2)
        assertEquals("领取", button.text.toString())

        button.performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
        RewardTabs.await { RewardTabs.user(id)?.goldCoin == 300L }
        RewardTabs.idle(3000)

        assertEquals(300L, LocalServer.server.user(id).gold)
        assertEquals(30L, RewardTabs.user(id)!!.goldIngot)
        // the list comes back with the task taken
        val list = activity.findViewById<RecyclerView>(R.id.task_list)
        RewardTabs.await {
            list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<TextView>(R.id.item_task_status)?.text == "已领取"
        }
    }

    @Test
    fun anOpenTaskLeadsToTheGuessTab() {
        RewardTabs.newUser()
        val activity = RewardTabs.open(MainActivity.TAB_TASK)
        val button = taskButton(activity, 0)
        assertEquals("去答题", button.text.toString())

        button.performClick()
        RewardTabs.idle(500)
        assertTrue(activity.findViewById<View>(R.id.rl_content).isShown)
    }
}
