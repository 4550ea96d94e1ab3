// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the base of a chapter's ad line: the line's client, chapter and page index, the request and
// show steps, and the result reported when the ad closes.
package com.bytedance.novel.proguard

import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import s.h.a.a.b

abstract class et(
    private val client: b,
    private val pageAd: NovelPageAd,
    private val ad: NovelExcitingAd?,
    private val chapterDetailInfo: NovelChapterDetailInfo,
    private val index: Int
) {
    private var verified = false
    private var errorCode = 0
    private var errorMsg = ""

    /** Whether the line shows. */
    abstract fun y(): Boolean

    /** The line was shown at this offset of the chapter. */
    abstract fun a(chapterId: String, offset: Int)

    /** The line was hidden at this offset. */
    abstract fun b(offset: Int)

    /** The line was clicked. */
    abstract fun z()

    fun e(): b = client
    fun d(): NovelChapterDetailInfo = chapterDetailInfo
    fun b(): Int = index
    fun A(): NovelExcitingAd? = ad

    /** Before the video is requested. */
    fun n() {
        cj.b(TAG, "request")
    }

    /** After the request returned. */
    fun v() {
        cj.b(TAG, "requested")
    }

    /** The video showed. */
    fun t() {
        cj.b(TAG, "show")
    }

    fun a(verify: Boolean) {
        verified = verify
    }

    fun a(error: Int) {
        errorCode = error
    }

    fun a(msg: String) {
        errorMsg = msg
    }

    fun j(): Boolean = verified
    fun l(): Int = errorCode
    fun m(): String = errorMsg

    /** The video failed. */
    fun a(error: Int, msg: String) {
        a(error)
        a(msg)
        cj.a(TAG, "error $error $msg")
    }

    /** The video closed with this result. */
    fun a(verify: Boolean, error: Int, msg: String) {
        cj.b(TAG, "close verify=$verify error=$error msg=$msg")
    }

    private companion object {
        const val TAG = "NovelSdk.ad.BaseChapterAdLine"
    }
}
