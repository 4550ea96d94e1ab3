package com.dorvilio.am.music.kyvideo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.activity.ActivityResolver
import app.common.LauncherPrefs
import app.clockin.RewardTabs
import app.common.MmkvStore
import app.dialog.PrivacyDialog
import app.net.LocalServer
import app.splash.BaseSplashFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.dorvilio.am.music.R as AppR

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // The game server's stand-in, before the app's clients fix their base URL.
        LocalServer.server
        // Frames wait for the clock (the bullet comments scroll without end).
        ShadowChoreographer.setPaused(true)
        // One Robolectric process runs every test: the stores' shared instances are pointed at
        // this test's fresh install.
        MmkvStore.mmkv = MMKV.defaultMMKV()
        LauncherPrefs.instance = null
    }

    @Test
    fun startsFromTheLauncherWithTheManifestApplication() {
        assertTrue(app is TheApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, Intent(launch)).setup().get()
        assertTrue(activity.findViewById<View>(AppR.id.welcome_ad_view).isShown)
    }

    @Test
    fun firstRunAsksForConsentThenShowsTheSplashAdAndOpensHome() {
        val welcome = launch()
        val privacy = privacyDialog()
        assertNotNull("privacy dialog on the first run", privacy)
        privacy!!.findViewById<View>(AppR.id.protocol_agree).performClick()
        idle()

        answerPermissions(welcome.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The splash ad (the stand-in's placeholder) is on screen...
        assertTrue(welcome.get().findViewById<View>(AppR.id.ad_placeholder)?.isShown == true)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // ...until it times out, then home opens and the splash closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(welcome.get().isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().visible()
        LocalServer.await { MmkvStore.getUserId() > 0 && main.get().findViewById<View>(AppR.id.main_container).let { it is android.view.ViewGroup && it.childCount > 0 } }
        assertTrue(main.get().findViewById<View>(AppR.id.main_tabs).isShown)
        // The tabs are shared instances until the home screen closes.
        main.pause().stop().destroy()
    }

    @Test
    fun secondRunShowsNoPrivacyDialog() {
        val first = launch()
        privacyDialog()!!.findViewById<View>(AppR.id.protocol_agree).performClick()
        idle()
        answerPermissions(first.get())
        // The first start runs through its splash to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        first.pause().stop().destroy()
        ShadowDialog.reset()
        shadowOf(app).clearNextStartedActivities()

        val second = launch()
        assertNull("no privacy dialog once agreed", privacyDialog())
        // Straight on to the splash ad, then home.
        LocalServer.await { second.get().findViewById<View>(AppR.id.ad_placeholder)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningConsentClosesTheApp() {
        val welcome = launch()
        privacyDialog()!!.findViewById<View>(AppR.id.protocol_cancel).performClick()
        idle()
        assertTrue(welcome.get().isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Nothing was agreed: the next start asks again.
        assertTrue(LauncherPrefs.getInstance().isFirstLauncher)
    }

    @Test
    fun consentAskedAgainAfterATurnOfThePhoneStillAgrees() {
        // a turn of the phone: a new welcome screen, its splash and dialog brought back from the saved state
        val saved = Bundle()
        launch().saveInstanceState(saved).pause().stop().destroy()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup(saved)
        idle()
        // one dialog on screen, the new splash's, whose agree goes on
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing && it is PrivacyDialog }
        assertEquals(1, shown.size)
        shown[0].findViewById<View>(AppR.id.protocol_agree).performClick()
        idle()
        assertTrue(!LauncherPrefs.getInstance().isFirstLauncher)
    }

    @Test
    fun aRecreatedHomeShowsOnlyOneTab() {
        RewardTabs.newUser()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        LocalServer.await { home.get().supportFragmentManager.findFragmentByTag("tab_0")?.isAdded == true }
        home.get().selectTab(MainActivity.TAB_TASK)
        idle()
        // a turn of the phone: a new home screen, its tabs brought back from the saved state
        val saved = Bundle()
        home.saveInstanceState(saved).pause().stop().destroy()
        val turned = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        idle()
        val container = turned.get().findViewById<ViewGroup>(AppR.id.main_container)
        assertEquals(1, (0 until container.childCount).count { container.getChildAt(it).visibility == View.VISIBLE })
        turned.pause().stop().destroy()
    }

    private fun launch(): ActivityController<WelcomeActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().visible()
        // The splash comes once the server's ad config is in.
        LocalServer.await { controller.get().supportFragmentManager.findFragmentByTag(BaseSplashFragment.TAG) != null }
        idle()
        return controller
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun privacyDialog(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is PrivacyDialog }

    /** The user allows what the splash asks for, as the system's permission dialog would report it. */
    private fun answerPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        // The system's permission screen the request opened.
        shadowOf(app).clearNextStartedActivities()
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()
    }
}
