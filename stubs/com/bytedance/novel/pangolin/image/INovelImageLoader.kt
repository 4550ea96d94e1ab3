// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the image loader the host hands in.
package com.bytedance.novel.pangolin.image

import android.widget.ImageView

interface INovelImageLoader {
    fun loadImage(url: String?, view: ImageView?)
}
