package app.config3

import ads.base.AppConfig
import app.net.api.ApiService

/**
 * Process-wide switches and values. ConfigUtils fills most of them from the server's config;
 * the rest are set by the screens and ad callbacks that name them. Nothing here is persisted.
 */
object GlobalConfig {
    /** The build's channel; MmkvStore and the request params read it. */
    @JvmField
    var channel: String = AppConfig.CHANNEL

    // ---- ad switches ----
    /** Master switch: off hides every keyed ad (RoutePolicy). */
    @JvmField
    var adEnabled: Boolean = true
    /** Warm-start splash on return from the home key. */
    @JvmField
    var splashEnabled: Boolean = true
    /** Minutes between warm-start splashes, as the server sends it. */
    @JvmField
    var adRatio: String = ""
    /** Delay before the first warm-start ad, in milliseconds. */
    @JvmField
    var adIntervalMs: Long = 30 * 1000L
    /** The first-ad report is still to be sent. */
    @JvmField
    var circleEnabled: Boolean = true
    @JvmField
    var sdkEnabled: Boolean = false
    @JvmField
    var lianyunFlag: Boolean = false
    @JvmField
    var lockScreenEnabled: Boolean = false
    @JvmField
    var wifiAdEnabled: Boolean = false
    @JvmField
    var newsEnabled: Boolean = false
    @JvmField
    var isDebug: Boolean = false
    @JvmField
    var isOffline: Boolean = false
    @JvmField
    var forceUpdate: Boolean = false
    @JvmField
    var neverRetry: Boolean = false
    @JvmField
    var turnTimeOneMs: Long = 0L
    @JvmField
    var turnTimeTwoMs: Long = 0L
    @JvmField
    var turnTimeThreeMs: Long = 0L

    // ---- ids of the last reward ads ----
    /** Network placement id of the reward video now playing (MRewardAd). */
    @JvmField
    var rewardPlacementId: String = ""
    /** Network placement id cached for the circle double-reward scene (MRewardAd). */
    @JvmField
    var circlePlacementId: String = ""

    /** The reward ad id the award requests send: [rewardPlacementId]. */
    val currentRewardAdId: String
        get() = rewardPlacementId

    /** The circle task's reward ad id: [circlePlacementId]. */
    val currentCircleAdId: String
        get() = circlePlacementId

    // ---- policy pages ----
    /** The privacy policy's page: policy/privacy on ApiService's base URL. */
    @JvmField
    var privacyPolicyUrl: String = ApiService.baseUrl + "policy/privacy"
    /** The user agreement's page: policy/agreement on ApiService's base URL. */
    @JvmField
    var userAgreementUrl: String = ApiService.baseUrl + "policy/agreement"

    // ---- amounts ----
    /** Gold per yuan. */
    @JvmField
    var exchangeRate: Int = 10000
    /** Divisor from gold to yuan (AmountConverter). */
    @JvmField
    var maxRevenue: Int = 10000
    /** Balance in yuan from which the "earn more" tip shows. */
    @JvmField
    var earnTipFromYuan: Float = 0.3f
    /** Yuan the "earn more" tip counts towards. */
    @JvmField
    var earnTipTargetYuan: Int = 1
    /** The last balance shown on the home header, in yuan. */
    @JvmField
    var progressValue: Float = 0f

    /**
     * Applies the flags the server's config carries in one step.
     */
    class ConfigBuilder {
        private var debug = isDebug
        private var news = newsEnabled

        fun setDebug(debug: Boolean): ConfigBuilder {
            this.debug = debug
            return this
        }

        fun setNewsEnabled(newsEnabled: Boolean): ConfigBuilder {
            this.news = newsEnabled
            return this
        }

        fun build() {
            isDebug = debug
            newsEnabled = news
        }
    }
}
