/*
 * Tests RouteManager.canShow for the home_key route, whose last-shown time is kept in
 * LauncherPrefs under that same key. setUp resets the prefs singleton and turns both GlobalConfig
 * switches on, with adRatio "5", which the interval test treats as five minutes. shownMinutesAgo
 * backdates the stored time so that elapsed minutes can be simulated without waiting.
 */
package app.route

import app.common.LauncherPrefs
import app.config3.GlobalConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The warm splash after the home key: shown at once the first time, then no more often than
 * GlobalConfig.adRatio minutes, and never with the splash or ad switch off.
 */
@RunWith(RobolectricTestRunner::class)
class RoutePolicyIntervalTest {

    @Before
    fun setUp() {
        LauncherPrefs.instance = null
        GlobalConfig.adEnabled = true
        GlobalConfig.splashEnabled = true
        GlobalConfig.adRatio = "5"
    }

    @After
    fun tearDown() {
        LauncherPrefs.instance = null
    }

    private fun shownMinutesAgo(minutes: Long) {
        // Minutes to milliseconds: 4 sets the time 240,000 ms back and 5 sets it 300,000 ms back.
        LauncherPrefs.getInstance().putLong("home_key", System.currentTimeMillis() - minutes * 60 * 1000)
    }

    @Test
    fun homeKeyWaitsForTheInterval() {
        val routes = RouteManager.getInstance()
        // With nothing stored the first call passes; the next line shows that this call also
        // records the show.
        assertTrue(routes.canShow("home_key"))
        assertFalse(routes.canShow("home_key"))

        shownMinutesAgo(4)
        assertFalse(routes.canShow("home_key"))
        // Five minutes back, equal to adRatio, is enough to show again.
        shownMinutesAgo(5)
        assertTrue(routes.canShow("home_key"))

        // markShown stamps the current time, so the interval starts over.
        routes.markShown("home_key")
        assertFalse(routes.canShow("home_key"))
    }

    @Test
    fun switchesOffMeansNoSplash() {
        shownMinutesAgo(60)
        GlobalConfig.splashEnabled = false
        assertFalse(RouteManager.getInstance().canShow("home_key"))
        GlobalConfig.splashEnabled = true
        GlobalConfig.adEnabled = false
        assertFalse(RouteManager.getInstance().canShow("home_key"))
        // An empty route name is refused as well.
        assertFalse(RouteManager.getInstance().canShow(""))
    }
}
