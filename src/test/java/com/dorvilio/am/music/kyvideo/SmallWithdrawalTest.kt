package com.dorvilio.am.music.kyvideo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.util.ConfigUtils
import app.clockin.RewardTabs
import app.common.MmkvStore
import app.dialog.WithdrawGoldDialog
import app.luckydraw.dialog.WithdrawDialog
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.cashout.CashoutSuccActivity
import com.dorvilio.am.music.kyvideo.fragment.CashoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The small withdrawal: a cash tier whose condition (right answers) is not met opens WithdrawDialog,
 * whose confirm MainActivity takes through the stand-in's small withdrawal to the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SmallWithdrawalTest {

    @After
    fun closeHome() = RewardTabs.close()

    @Test
    fun theSmallWithdrawalAfterItsAdsOpensTheSuccessScreen() {
        val id = RewardTabs.newUser()
        MmkvStore.setWxLoginFlag("wx-openid")
        // Coins for the 0.3元 tier, no right answers yet; two of the three ads already watched.
        LocalServer.server.user(id).apply { gold = 5000; smallAds = 2 }
        ConfigUtils.parseConfigJson("""{"ad_key":[{"scene_key":"in_dialog_withdrawal_progress","enable":true,"ad_list_beans":[
            {"type":"reword_video","placement_id":"reward_1","region":"in","key":"in_dialog_withdrawal_progress"}]}],
            "config":{"cash_tab":true},"strategy":{"key":"common"}}""", null)
        val activity = RewardTabs.open(MainActivity.TAB_CASHOUT)
        RewardTabs.await { activity.findViewById<RecyclerView>(R.id.rv_coins).childCount == 3 }

        activity.findViewById<View>(R.id.btn_cashout).performClick()
        RewardTabs.idle(300)
        val offer = CashoutFragment.getInstance().childFragmentManager.findFragmentByTag("WithdrawalSmallDialog") as WithdrawDialog
        offer.binding.tvButton.performClick()
        // The progress asks for the third ad; once it has played, the withdrawal.
        RewardTabs.await { RewardTabs.shownDialogs().any { it is WithdrawGoldDialog } }
        RewardTabs.shownDialogs().first { it is WithdrawGoldDialog }.findViewById<View>(R.id.dialog_bottom_bt).performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
        RewardTabs.await { RewardTabs.shownDialogs().any { it is WithdrawGoldDialog } }
        val progress = RewardTabs.shownDialogs().last { it is WithdrawGoldDialog }
        assertEquals("可以去提现啦", progress.findViewById<TextView>(R.id.withdraw_title).text.toString())
        progress.findViewById<View>(R.id.dialog_bottom_bt).performClick()

        RewardTabs.await { shadowOf(activity).peekNextStartedActivity() != null }
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(CashoutSuccActivity::class.java.name, success.component!!.className)
        assertEquals("0.3元", success.getStringExtra(CashoutSuccActivity.EXTRA_CASHOUT_DISPLAY))
        // 5000 coins and the ad's 50, less the 3000 of 0.3元; the record listed.
        RewardTabs.await { RewardTabs.user(id)?.goldCoin == 2050L }
        assertEquals(1, LocalServer.server.user(id).withdrawals.size)
    }
}
