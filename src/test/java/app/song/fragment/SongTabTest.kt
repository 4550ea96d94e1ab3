package app.song.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ad.util.ConfigUtils
import app.clockin.RewardTabs
import app.dialog.GoldRewardDialog
import app.dialog.MusicContinueDialog
import app.net.LocalServer
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.guess_song.view.AnswerItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.music.MusicRewardViewModel

/**
 * The guess-the-song tab: an answer tapped on the first clip goes through AnswerAdapter to
 * SongFragment's handling. The stand-in's first clip is "晴天", its wrong answer "平凡之路"; a
 * right guess pays 300 coins, one that keeps a streak going 600, and every third right answer in
 * a row offers the unlock ad. The box and voice red packets pay after their ads and count down again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SongTabTest {

    private var userId = 0L
    private lateinit var activity: MainActivity
    private lateinit var streak: MusicRewardViewModel

    @Before
    fun openSongTab() {
        userId = RewardTabs.newUser()
        val keys = listOf("in_song_revive", "in_song_reward_liandui", "in_song_hongbao_key", "in_song_reward_double",
            "in_song_reward_task", "in_get_yuanbao")
            .joinToString(",") {
                """{"scene_key":"$it","enable":true,"ad_list_beans":[
                   {"type":"reword_video","placement_id":"reward_$it","region":"in","key":"$it"}]}"""
            }
        ConfigUtils.parseConfigJson("""{"ad_key":[$keys],"config":{},"strategy":{"key":"common"}}""", null)
        activity = RewardTabs.open(MainActivity.TAB_SONG)
        streak = ViewModelProvider(activity)[MusicRewardViewModel::class.java]
        // the clip is on screen and the rules (streak length, ad intervals) have arrived
        RewardTabs.await { page() != null && streak.controlConfig != null }
    }

    @After
    fun closeHome() {
        RewardTabs.close()
        SongFragment.setInstance(null)
    }

    private fun page(): View? = activity.findViewById<RecyclerView>(R.id.rl_content)?.getChildAt(0)

    /** Taps the answer on the first clip whose text is [text]. */
    private fun answer(text: String) {
        val answer = listOf(R.id.tv_first_answer, R.id.tv_sec_answer)
            .map { page()!!.findViewById<AnswerItemView>(it) }
            .first { it.findViewById<TextView>(R.id.tv_answer).text == text }
        answer.performClick()
        RewardTabs.idle(300)
    }

    private fun rewardTip(): String = page()!!.findViewById<TextView>(R.id.tv_tip).text.toString()

    private fun dialogShown(type: Class<*>) = RewardTabs.shownDialogs().any { type.isInstance(it) }

    @Test
    fun aRightAnswerShowsTheRewardAndRaisesTheGoldShown() {
        answer("晴天")
        RewardTabs.await { dialogShown(GoldRewardDialog::class.java) }
        RewardTabs.await { RewardTabs.user(userId)?.goldCoin == 300L }
        assertEquals(300L, LocalServer.server.user(userId).gold)
        assertEquals(1, streak.counter.total)
        RewardTabs.await { activity.findViewById<TextView>(R.id.main_gold_num).text.toString() == "300" }
    }

    @Test
    fun aWrongAnswerOffersAReviveWhoseAdRestoresTheStreak() {
        streak.counter.total = 1
        answer("平凡之路")
        assertEquals("复活后连对不中断", rewardTip())
        assertEquals(0, streak.counter.total)
        assertEquals(0, LocalServer.server.user(userId).songsTotal)

        page()!!.findViewById<View>(R.id.tv_tip).let { it.parent as View }.performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
        // the streak of 1 comes back and the revived answer counts: 2, paid as a right one
        assertEquals(2, streak.counter.total)
        RewardTabs.await { LocalServer.server.user(userId).gold == 300L }
        assertEquals(1, LocalServer.server.user(userId).songsTotal)
        RewardTabs.idle(1000) // the move to the next song ends before the screen closes
    }

    @Test
    fun theThirdRightAnswerInARowOffersTheUnlockAd() {
        streak.counter.total = 2
        answer("晴天")
        assertEquals(3, streak.counter.total)
        val unlock = RewardTabs.shownDialogs().filterIsInstance<MusicContinueDialog>().single()
        assertEquals("连对3首\n获得大额红包", unlock.findViewById<TextView>(R.id.tv_songs_content).text.toString())
        // nothing is paid before the unlock ad has played
        assertEquals(0L, LocalServer.server.user(userId).gold)

        unlock.findViewById<View>(R.id.iv_open).performClick()
        RewardTabs.idle(500)
        RewardTabs.closeAd()
        // the streak's answer is paid as a continuous one
        RewardTabs.await { LocalServer.server.user(userId).gold == 600L }
        RewardTabs.await { dialogShown(GoldRewardDialog::class.java) }
    }

    @Test
    fun aRightAnswerOutsideTheStreakStepOffersNoUnlock() {
        streak.counter.total = 3
        answer("晴天")
        assertEquals(4, streak.counter.total)
        assertTrue(RewardTabs.shownDialogs().none { it is MusicContinueDialog })
        RewardTabs.await { LocalServer.server.user(userId).gold == 300L }
    }

    @Test
    fun theReadyBoxAndVoiceRedPacketPayAfterTheirAdsAndCountDownAgain() {
        RewardTabs.idle(31_000)
        for ((entry, time) in listOf(R.id.treasure_layout to R.id.treasure_time, R.id.voice_ad_layout to R.id.voice_ad_time)) {
            val paid = LocalServer.server.user(userId).gold
            RewardTabs.await { !activity.findViewById<TextView>(time).text.contains(":") }
            activity.findViewById<View>(entry).performClick()
            // the box asks through its yuanbao dialog first
            RewardTabs.shownDialogs().lastOrNull { it.findViewById<View>(R.id.box_get_size) != null }
                ?.findViewById<View>(R.id.dialog_bottom_bt)?.performClick()
            RewardTabs.idle(500)
            RewardTabs.closeAd()
            RewardTabs.await { LocalServer.server.user(userId).gold > paid }
            RewardTabs.idle(1000)
            // claimed: the entry counts down again instead of offering the claim
            assertTrue(activity.findViewById<TextView>(time).text.matches(Regex("\\d+:\\d+")))
        }
    }
}
