package app.ads.init

import ad.verity.LaunchInitializer
import android.content.Intent
import app.common.LauncherPrefs
import app.lifecycle.ReceiverRegistrar
import com.umeng.commonsdk.UMConfigure
import com.valmelor.android.HomeKeyReceiver
import com.valmelor.android.wifimaster.receiver.LiveActionReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start-up chain waits until the first launch is past the privacy step, then starts the
 * analytics SDK and registers the receivers, each once.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchChainGateTest {

    @After
    fun tearDown() {
        LauncherPrefs.instance = null
    }

    @Test
    fun theChainWaitsForConsent() {
        val app = RuntimeEnvironment.getApplication()
        // A fresh process: no consent stored, nothing registered yet (statics of an earlier test's
        // app are dropped, with whatever its chain registered).
        LauncherPrefs.instance = null
        shadowOf(app).registeredReceivers.forEach { app.unregisterReceiver(it.broadcastReceiver) }
        ReceiverRegistrar.registered = false
        LiveActionReceiver.receiver = null
        HomeKeyReceiver.listeners.clear()
        UMConfigure.isInit = false

        LaunchInitializer.init(app)
        assertFalse(UMConfigure.isInit)
        assertFalse(ReceiverRegistrar.registered)
        assertTrue(shadowOf(app).getReceiversForIntent(Intent(Intent.ACTION_SCREEN_OFF)).isEmpty())

        LauncherPrefs.getInstance().setNotFirstLauncher()
        LaunchInitializer.init(app)
        assertTrue(UMConfigure.isInit)
        assertTrue(ReceiverRegistrar.registered)
        assertEquals(1, shadowOf(app).getReceiversForIntent(Intent(Intent.ACTION_SCREEN_OFF)).count { it is LiveActionReceiver })
        assertEquals(1, shadowOf(app).getReceiversForIntent(Intent(HomeKeyReceiver.CLOSE_DIALOGS_ACTION)).size)
    }
}
