// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the reward-video ad of the reader and the ad-free minutes it earns.
package com.bytedance.novel.ad

class NovelExcitingAd(val freeDuration: Int)
