package com.dorvilio.am.music.kyvideo.lucky_draw

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.lucky_draw.view.LuckyDrawActivity
import com.dorvilio.am.music.kyvideo.lucky_draw.view.LuckyDrawView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The lucky draw against the stand-in server, whose draws go round a fixed order of outcomes. */
@RunWith(RobolectricTestRunner::class)
class LuckyDrawActivityTest {

    /** Lets the wheel spin (3 s) and settle (1 s), as app time, while the server answers. */
    private fun spinUntil(condition: () -> Boolean) {
        LocalServer.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            condition()
        }
    }

    @Test
    fun aDrawStopsOnTheServersSlotAndOpensItsOutcome() {
        val userId = LocalServer.newUser()
        val activity = Robolectric.buildActivity(LuckyDrawActivity::class.java, Intent().putExtra("fromType", "quest").putExtra("fromTaskId", "")).setup().get()
        val wheel = activity.findViewById<LuckyDrawView>(R.id.LuckyDrawView)
        LocalServer.await { wheel.adapter?.itemCount == 9 }

        // The first draw wins slot p1, a 0.30 yuan withdrawal chance with a countdown.
        activity.findViewById<View>(R.id.iv_button).performClick()
        spinUntil { activity.supportFragmentManager.findFragmentByTag("LuckyDrawDialog") != null }
        val selected = shadowOf(wheel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_bg).background)
        assertEquals(R.drawable.img_lucky_draw_item_selected, selected.createdFromResId)
        val dialog = activity.supportFragmentManager.findFragmentByTag("LuckyDrawDialog")!!
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_number).text.contains("0.30"))
        dialog.requireView().findViewById<View>(R.id.iv_close).performClick()

        // The second wins slot p2, 10 cents paid as coins: the screen hands them back and closes.
        Thread.sleep(1000) // past the rapid-click guard
        activity.findViewById<View>(R.id.iv_button).performClick()
        spinUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1000L, shadowOf(activity).resultIntent.getLongExtra("amount", 0))
        assertEquals(2, 3 - LocalServer.server.user(userId).drawsLeft)
    }

    @Test
    fun aTapWhileTheWheelTurnsDrawsNoMore() {
        val userId = LocalServer.newUser()
        val activity = Robolectric.buildActivity(LuckyDrawActivity::class.java, Intent().putExtra("fromType", "quest").putExtra("fromTaskId", "")).setup().get()
        val wheel = activity.findViewById<LuckyDrawView>(R.id.LuckyDrawView)
        LocalServer.await { wheel.adapter?.itemCount == 9 }
        val button = activity.findViewById<View>(R.id.iv_button)
        button.performClick()
        // the wheel turns once the raffle is answered: a cell lights up
        LocalServer.await {
            (0 until 9).any { shadowOf(wheel.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_bg).background).createdFromResId == R.drawable.img_lucky_draw_item_selected }
        }
        Thread.sleep(1000) // past the rapid-click guard, the wheel still turning
        button.performClick()
        spinUntil { activity.supportFragmentManager.findFragmentByTag("LuckyDrawDialog") != null || activity.isFinishing }
        // one draw used, and its own outcome shown: the 0.30 yuan chance
        assertEquals(1, 3 - LocalServer.server.user(userId).drawsLeft)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("LuckyDrawDialog")!!.requireView().findViewById<TextView>(R.id.tv_number).text.contains("0.30"))
    }

    @Test
    fun theOutcomeDialogOutlivesARotation() {
        LocalServer.newUser()
        val controller = Robolectric.buildActivity(LuckyDrawActivity::class.java, Intent().putExtra("fromType", "quest").putExtra("fromTaskId", "")).setup()
        val wheel = controller.get().findViewById<LuckyDrawView>(R.id.LuckyDrawView)
        LocalServer.await { wheel.adapter?.itemCount == 9 }
        controller.get().findViewById<View>(R.id.iv_button).performClick()
        spinUntil { controller.get().supportFragmentManager.findFragmentByTag("LuckyDrawDialog") != null }
        // the system re-creates the screen and its dialog, which still shows the 0.30 yuan chance
        controller.recreate()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("LuckyDrawDialog")!!
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_number).text.contains("0.30"))
    }
}
