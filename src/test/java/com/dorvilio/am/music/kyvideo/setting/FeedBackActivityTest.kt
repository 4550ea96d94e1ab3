/*
 * Opens FeedBackActivity for a fresh LocalServer user and submits text through the input field and
 * commit button. Non-blank text is expected to land in the server's feedback list and replace
 * layout 1 with layout 2. Empty and blank text each raise their own toast, and both leave the
 * server list and the form untouched.
 */
package com.dorvilio.am.music.kyvideo.setting

import android.view.View
import android.widget.EditText
import app.net.LocalServer
import com.dorvilio.am.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** FeedBackActivity: feedback posted to user/feedback on the stand-in, or refused before it is sent. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    /**
     * setup() runs the activity through create, start and resume.
     */
    private fun open() = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()

    private fun FeedBackActivity.submit(text: String) {
        findViewById<EditText>(R.id.input_feed_back).setText(text)
        findViewById<View>(R.id.commit_feed).performClick()
    }

    @Test
    fun feedbackWithTextIsSentAndThanked() {
        val id = LocalServer.newUser()
        val activity = open()
        activity.submit("想听更多老歌")
        LocalServer.await { activity.findViewById<View>(R.id.feed_back_layout_2).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.feed_back_layout_1).visibility)
        assertEquals(listOf("想听更多老歌"), LocalServer.server.user(id).feedback)
    }

    @Test
    fun emptyOrBlankFeedbackIsRefusedAndNotSent() {
        val id = LocalServer.newUser()
        val activity = open()
        activity.submit("")
        assertEquals(activity.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast())
        activity.submit("   ")
        assertEquals(activity.getString(R.string.please_change_your_submit), ShadowToast.getTextOfLatestToast())
        // The sleep and main-looper idle give any background send time to post its result before
        // the test asserts nothing arrived.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertTrue(LocalServer.server.user(id).feedback.isEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.feed_back_layout_1).visibility)
    }
}
