// Stand-in for the ad SDK's reward-video object (com.bykv.vk.openvk, not served by a registry):
// only the interaction listener the novel reader's ad line implements.
package com.bykv.vk.openvk

interface TTRdVideoObject {
    interface RdVrInteractionListener {
        fun onShow()
        fun onVideoBarClick()
        fun onClose()
        fun onVideoComplete()
        fun onVideoError()
        fun onSkippedVideo()
        fun onRdVerify(verify: Boolean, rewardAmount: Int, rewardName: String?)
        fun onRdVerify(verify: Boolean, rewardAmount: Int, rewardName: String?, error: Int, errorMsg: String)
    }
}
