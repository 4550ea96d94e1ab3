// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// an ad placed on a reader page (no member is called).
package com.bytedance.novel.ad

class NovelPageAd
