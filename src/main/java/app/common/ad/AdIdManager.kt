package app.common.ad

import app.config3.GlobalConfig

/**
 * The ad ids the award requests send, as the welfare screen reads them.
 */
object AdIdManager {
    /** Network placement id of the last reward video played. */
    val currentRewardAdId: String
        get() = GlobalConfig.currentRewardAdId
}
