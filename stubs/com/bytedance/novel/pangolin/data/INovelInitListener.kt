// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// told once when init ends.
package com.bytedance.novel.pangolin.data

interface INovelInitListener {
    fun onInitComplete(isSuccess: Boolean)
}
