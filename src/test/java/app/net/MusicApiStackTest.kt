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
        // The feed needs no user (the audit home asks before any), but a blocked one is refused.
        val blocked = LocalServer.newUser()
        LocalServer.server.blockUser(blocked)
        vm.loadSecondary(hashMapOf("user_id" to blocked))
        LocalServer.await { feed != null && failed != null }
        assertEquals(10, feed!!.videoList.size)
        assertEquals("晴天", feed!!.videoList[0].subjectName)
        assertEquals(431, failed)
    }
}
