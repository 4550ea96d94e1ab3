package com.dorvilio.am.music.kyvideo

/**
 * TEMPORARY (song): the smallest MainActivity the dialogs compile against until home's lands;
 * the values are home's.
 */
class MainActivity : BaseActivity() {

    companion object {
        const val goldInfoLater = 1
        const val goldInfoReady = 2
        const val goldInfoPending = 3

        @JvmStatic
        fun getRewardAdType(): Int = 6

        @JvmStatic
        fun getFirstWithdrawAdType(): Int = 7

        @JvmStatic
        fun getTaskWithdrawType(): Int = 8

        @JvmStatic
        fun getLuckyDrawRequestCode(): Int = 1001
    }
}
