// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the reader's reward-video service: which chapter shows the "watch a video to read without ads"
// line, the video itself, and the ad-free period it earns. A plain stand-in: the video is not
// shown; its callbacks fire in the real order (show, complete, reward, close) on the main thread.
package com.bytedance.novel.proguard

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bykv.vk.openvk.TTRdVideoObject

class fe {
    private val shownLines = HashMap<String, Int>()
    private var adFree = false

    /** Whether the line shows on this page of the chapter. */
    fun c(chapterId: String, index: Int): Boolean = !adFree && shownLines[chapterId] != index

    /** The line was shown on this page of the chapter. */
    fun d(chapterId: String, offset: Int) {
        shownLines[chapterId] = offset
    }

    /** The line was hidden. */
    fun d(offset: Int) {
        shownLines.values.remove(offset)
    }

    fun a(activity: Activity, listener: TTRdVideoObject.RdVrInteractionListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onShow()
            listener.onVideoComplete()
            adFree = true
            listener.onRdVerify(true, 0, null)
            listener.onClose()
        }
    }

    /** Whether an ad-free period is running. */
    fun s(): Boolean = adFree
}
