package com.dorvilio.am.music.kyvideo

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsFromTheLauncherWithTheManifestApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TheApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, Intent(launch)).setup().get()
        assertTrue(activity.findViewById<android.view.View>(com.dorvilio.am.music.R.id.welcome_ad_view).isShown)
    }
}
