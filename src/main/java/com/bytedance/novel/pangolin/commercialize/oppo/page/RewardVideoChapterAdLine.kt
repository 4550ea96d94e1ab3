/*
 * Runs a rewarded-video ad entry placed in a novel chapter, forwarding state checks and offsets to
 * the fe component obtained through e(). z() needs a non-null activity: it calls n(), starts the
 * video through fe with a listener, and then calls v(). The listener logs each playback event
 * under one tag. On close it calls a(j(), l(), m()) and then picks one of two messages from fe's
 * s(). Reward verification hands on the verify flag, and the five-argument form also hands on the
 * error code and message, through a() overloads.
 */
package com.bytedance.novel.pangolin.commercialize.oppo.page

import com.bykv.vk.openvk.TTRdVideoObject
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.cp
import com.bytedance.novel.proguard.et
import com.bytedance.novel.proguard.fe
import com.bytedance.novel.proguard.ix
import s.h.a.a.b

/**
 * 激励视频广告线
 */
class RewardVideoChapterAdLine constructor(
    client: b,
    pageAd: NovelPageAd,
    ad: NovelExcitingAd?,
    chapterDetailInfo: NovelChapterDetailInfo,
    index: Int
) : et(
    client,
    pageAd,
    ad,
    chapterDetailInfo,
    index
) {
    /**
     * Asks fe afresh on each call, keyed by the chapter's itemId and b(), so the answer is never
     * cached here.
     */
    override fun y(): Boolean {
        return e().a(fe::class.java).c(d().itemId, b())
    }

    /**
     * Passes the chapter id and offset straight to fe's d(), leaving its handling to fe.
     */
    override fun a(chapterId: String, offset: Int) {
        e().a(fe::class.java).d(chapterId, offset)
    }

    override fun b(offset: Int) {
        e().a(fe::class.java).d(offset)
    }

    override fun z() {
        // A null result from cp.b or a null activity both fall through to the error log at the
        // end, and no video is started.
        val activity = cp.b(e())?.activity
        activity?.let {
            // n() runs before the video request, so it has already happened by the time any
            // listener callback fires.
            n()
            e().a(fe::class.java).a(activity, object : TTRdVideoObject.RdVrInteractionListener {
                override fun onShow() {
                    cj.b("NovelSdk.ad.BaseChapterAdLine", "onAdShow")
                    t()
                }

                override fun onVideoBarClick() {
                    cj.b("NovelSdk.ad.BaseChapterAdLine", "onAdVideoBarClick")
                }

                /**
                 * 广告的关闭
                 */
                override fun onClose() {
                    cj.b("NovelSdk.ad.BaseChapterAdLine", "onAdClose")
                    // Runs on every close, skipped or finished, before the message is chosen.
                    a(j(), l(), m())
                    // When s() is true the message includes A()?.freeDuration, and a null A()
                    // makes the template print "null" for the minutes.
                    if (e().a(fe::class.java).s()) {
                        ix.a(e().t(), "已开启${A()?.freeDuration}分钟无广告畅读")
                    } else {
                        ix.a(e().t(), "未看完视频，免广告失败")
                    }

                }

                /**
                 * 播放完成回调<br></br>
                 */
                override fun onVideoComplete() {
                    cj.b("NovelSdk.ad.BaseChapterAdLine", "onVideoComplete")
                }

                /**
                 * 播放出错回调<br></br>
                 */
                override fun onVideoError() {
                    cj.b("NovelSdk.ad.BaseChapterAdLine", "onVideoError")
                    // Playback errors are reported with the fixed code -2 and the text "video
                    // error".
                    a(-2, "video error")
                }

                override fun onSkippedVideo() {
                    cj.b("NovelSdk.ad.BaseChapterAdLine", "onSkippedVideo")
                }

                /**
                 * 获取奖励回调
                 */
                override fun onRdVerify(verify: Boolean, rewardAmount: Int, rewardName: String?) {
                    cj.b("NovelSdk.ad.BaseChapterAdLine", "onRewardVerify3 $verify")
                    // The three-argument form carries no error details, so only the verify flag is
                    // passed on.
                    a(verify)
                }

                override fun onRdVerify(
                    verify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    error: Int,
                    errorMsg: String
                ) {
                    cj.b(
                        "NovelSdk.ad.BaseChapterAdLine",
                        "onRewardVerify5 $verify,error=$error,msg=$errorMsg"
                    )
                    a(verify)
                    // After the flag, the error code and the message are each handed to their own
                    // a() overload, in that order.
                    a(error)
                    a(errorMsg)
                }
            })
            // v() runs as soon as the call to fe returns, whether or not any callback has fired
            // yet.
            v()
        } ?: cj.a(
            "NovelSdk.ad.BaseChapterAdLine",
            "click exciting video error:activity is null"
        )
    }

}
