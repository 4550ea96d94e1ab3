/*
 * Runs UpgradeInstaller.downloadUpgrade on a URL served by LocalServer, then inspects the activity
 * Robolectric recorded as started. downloadAndWait polls until the Job of UpgradeExecutors.scope
 * has no children left, so the download's coroutines have ended before any check. A served file
 * must lead to an ACTION_VIEW package-archive intent whose content matches the served text. A path
 * the server lacks must start nothing.
 */
package app.support

import android.content.Intent
import app.net.LocalServer
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The upgrade: ApiService.downloadFile from the stand-in, DownloadTask, then the installer's intent. */
@RunWith(RobolectricTestRunner::class)
class UpgradeInstallerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun downloadAndWait(url: String) {
        UpgradeInstaller(app).downloadUpgrade(url)
        // The scope's context must hold a Job, or the !! throws; an empty children sequence means
        // no launched work is still running.
        LocalServer.await { UpgradeExecutors.scope.coroutineContext[Job]!!.children.none() }
    }

    @Test
    fun theDownloadedPackageReachesTheInstaller() {
        downloadAndWait(LocalServer.server.mockUrl() + "files/upgrade.apk")
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // Reads the file back through the intent's URI, so the check covers the bytes actually
        // written, not just the intent.
        val written = app.contentResolver.openInputStream(intent.data!!)!!.use { String(it.readBytes()) }
        assertEquals("stand-in upgrade package", written)
    }

    @Test
    fun aMissingFileStartsNoInstall() {
        downloadAndWait(LocalServer.server.mockUrl() + "nothing/upgrade.apk")
        // A failed download leaves no started activity to find.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
