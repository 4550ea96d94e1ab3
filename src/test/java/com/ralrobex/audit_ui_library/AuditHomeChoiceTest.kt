/*
 * Checks that the home activity follows the audit switch in the ad config fetched from the local
 * test server: with the switch on it is AuditMainActivity, and after a fetch with it off it is
 * MainActivity again.
 */
package com.ralrobex.audit_ui_library

import androidx.fragment.app.FragmentActivity
import app.activity.ActivityResolver
import app.ads.init.AdConfigLoader
import app.net.LocalServer
import com.dorvilio.am.music.kyvideo.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home the app opens follows the server config's audit switch, as the start-up fetch saves it. */
@RunWith(RobolectricTestRunner::class)
class AuditHomeChoiceTest {
    /**
     * The switch lives on the shared server object, so it is reset after every test, passed or
     * failed, and later tests get the normal config.
     */
    @After
    fun serverBackToNormal() = LocalServer.server.setAudit(false)

    private fun fetchConfig() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The load callback sets done, and LocalServer.await is given done as its condition.
        var done = false
        AdConfigLoader.load(activity) { done = true }
        LocalServer.await { done }
    }

    @Test
    fun underReviewTheHomeIsTheAuditHomeAndAfterwardsMainActivityAgain() {
        LocalServer.newUser()

        LocalServer.server.setAudit(true)
        fetchConfig()
        assertEquals(AuditMainActivity::class.java, ActivityResolver.getHomeActivity())

        LocalServer.server.setAudit(false)
        fetchConfig()
        assertEquals(MainActivity::class.java, ActivityResolver.getHomeActivity())
    }
}
