/*
 * Drives MusicViewModel against LocalServer: each LiveData is observed through a resumed owner, a
 * load is fired, and LocalServer.await polls until the observer has stored a value. The primary
 * load must deliver a ten-song feed. Once the user is blocked on the server, the secondary load
 * must report the server's code through onFailed.
 */
package app.net

import app.video.model.VideoListBean
import music.api.MusicViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The audit feed's stack (MusicApi through MusicViewModel) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MusicApiStackTest {
    /**
     * One owner, already resumed, serves both observers for the whole test.
     */
    private val owner = LocalServer.ResumedOwner()

    @Test
    fun theFeedLoadsSongsAndAFailureReportsItsCode() {
        val id = LocalServer.newUser()
        val vm = MusicViewModel()
        var feed: VideoListBean? = null
        var failed: Int? = null
        vm.getPrimaryLiveData().observeState(owner) { onSuccess { feed = it } }
        vm.getSecondaryLiveData().observeState(owner) { onFailed { code, _ -> failed = code } }

        vm.loadPrimary(hashMapOf("user_id" to id))
        // The observer runs after the request completes, so the test polls instead of asserting
        // right after the load.
        LocalServer.await { feed != null }
        assertEquals(10, feed!!.videoList.size)
        assertEquals("晴天", feed!!.videoList[0].subjectName)

        // a blocked account's request fails with the server's code
        LocalServer.server.blockUser(id)
        vm.loadSecondary(hashMapOf("user_id" to id))
        LocalServer.await { failed != null }
        assertEquals(431, failed)
    }
}
