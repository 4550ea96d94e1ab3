// Stand-in for Pangle's reward video (com.bykv.vk.openvk) TTRdVideoObject: only its interaction
// listener, which the novel reader's reward chapter ad implements.
package com.bykv.vk.openvk;

public interface TTRdVideoObject {

    interface RdVrInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRdVerify(boolean verify, int rewardAmount, String rewardName);

        void onRdVerify(boolean verify, int rewardAmount, String rewardName, int error, String errorMsg);
    }
}
