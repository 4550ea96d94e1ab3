/*
 * Drives CashoutFragment inside a bare AppCompatActivity against LocalServer. Each test first
 * seeds a user through openCashTab, then taps the cash-out button. It then checks one of: the
 * started success screen, the server's gold and withdrawal records, a toast, or the WeChat login
 * dialog. openCashTab has to run first, because it sets the userId, activity and fragment that
 * every later step reads. The fragment's userInfo catches up with the server asynchronously, so
 * balances are polled with LocalServer.await instead of read once.
 */
package com.dorvilio.am.music.kyvideo.fragment

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.MmkvStore
import app.data.UserRepository
import app.data.entity.UserProfile
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.cashout.CashoutSuccActivity
import com.dorvilio.am.music.kyvideo.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The cash tab against the stand-in server, hosted in a plain activity. */
@RunWith(RobolectricTestRunner::class)
class CashoutFragmentTest {
    /**
     * Set only by openCashTab; a test that reads them before calling it fails on the uninitialized
     * lateinit.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: CashoutFragment
    private var userId = 0L

    /**
     * A user with [gold] coins on the server and in the local profile and the right answers the
     * first two tiers ask for, on the cash tab with its tiers listed.
     */
    private fun openCashTab(gold: Long, wechatOpenid: String) {
        // The new id is kept so the test can read and change this user's server record directly.
        userId = LocalServer.newUser()
        LocalServer.server.user(userId).gold = gold
        LocalServer.server.user(userId).songsTotal = 10
        MmkvStore.setWxLoginFlag(wechatOpenid)
        // The store outlives a test: an earlier blocked account (431) would bar every cash-out.
        MmkvStore.put("account_alarmed", 0)
        // The local profile gets the same gold as the server, so both sides start from one
        // balance.
        UserRepository.insertUser(RuntimeEnvironment.getApplication(), UserProfile(userId, "user", wechatOpenid, "", "1", gold, 0))
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = CashoutFragment()
        // commitNow attaches the fragment synchronously, so its views can be looked up right
        // after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tiers = activity.findViewById<RecyclerView>(R.id.rv_coins)
        // Both conditions are needed: tiers bound and the seeded gold loaded, so later goldCoin
        // checks compare against a fresh value.
        LocalServer.await { tiers.childCount == 3 && fragment.userInfo.value?.goldCoin == gold }
    }

    private fun tapCashout() = activity.findViewById<View>(R.id.btn_cashout).performClick()

    @Test
    fun aWithdrawalTheBalanceAllowsLowersItAndOpensTheSuccessScreen() {
        // 5000 minus the 3000 of the first tier leaves the 2000 asserted below.
        openCashTab(5000, "wx-openid")

        // The first tier, 0.3元 for 3000 coins, is selected.
        tapCashout()
        LocalServer.await { shadowOf(activity).peekNextStartedActivity() != null }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CashoutSuccActivity::class.java.name, started.component!!.className)
        // The started intent is only recorded, so the success activity is built from it here to
        // read what it displays.
        val success = Robolectric.buildActivity(CashoutSuccActivity::class.java, started).setup().get()
        assertEquals("0.3元", success.binding.amountText.text.toString())
        assertEquals(2000L, LocalServer.server.user(userId).gold)
        LocalServer.await { fragment.userInfo.value?.goldCoin == 2000L }
    }

    @Test
    fun aSecondWithdrawalShowsTheTierChosenForIt() {
        // 20000 − 3000 = 17000 after the first withdrawal, then 17000 − 10000 = 7000 after the
        // second.
        openCashTab(20000, "wx-openid")
        tapCashout()
        LocalServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        // Consumes the first started intent, so the next read returns the second withdrawal's
        // screen.
        shadowOf(activity).nextStartedActivity
        LocalServer.await { fragment.userInfo.value?.goldCoin == 17000L }
        // The tiers reload with the new balance; then past the rapid-click guard.
        val settled = System.currentTimeMillis() + 1200
        LocalServer.await { System.currentTimeMillis() > settled }

        // The 1元 tier, 10000 coins.
        activity.findViewById<RecyclerView>(R.id.rv_coins).getChildAt(1).performClick()
        tapCashout()
        LocalServer.await { shadowOf(activity).peekNextStartedActivity() != null }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("1元", started.getStringExtra(CashoutSuccActivity.EXTRA_CASHOUT_DISPLAY))
        assertEquals(7000L, LocalServer.server.user(userId).gold)
        // The second withdrawal started exactly one activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aWithdrawalTheServerRefusesShowsItsMessage() {
        openCashTab(5000, "wx-openid")
        // The coins were spent elsewhere after the tiers were listed.
        LocalServer.server.user(userId).gold = 1000

        // The fragment still holds 5000 from loading, so the tap goes through and only the server
        // can refuse it.
        tapCashout()
        LocalServer.await { ShadowToast.getTextOfLatestToast() == "余额不足" }

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1000L, LocalServer.server.user(userId).gold)
        assertEquals(0, LocalServer.server.user(userId).withdrawals.size)
    }

    @Test
    fun withdrawingBeforeTheWechatLoginSignsInThroughWechat() {
        // An empty openid leaves WeChat logged out, so the tap opens wechatDialog instead of
        // withdrawing.
        openCashTab(5000, "")

        tapCashout()
        val dialog = fragment.wechatDialog
        LocalServer.await { dialog.dialog?.isShowing == true }
        dialog.requireDialog().findViewById<CheckBox>(R.id.login_check_box).isChecked = true
        dialog.requireDialog().findViewById<View>(R.id.login_button).performClick()

        // WeChat answers through the app's WXEntryActivity with a code.
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        // Waits for both the stored login flag and the dialog's dismissal.
        LocalServer.await { MmkvStore.isWxLoggedIn() && dialog.dialog == null }

        // The server's openid is expected to be "wx-" plus the code carried by the started intent.
        assertEquals("wx-" + answer.getStringExtra("_wxapi_standin_code"), LocalServer.server.user(userId).openid)
    }
}
