// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// where records and recommendations come from; one default source.
package com.bytedance.novel.data.source

abstract class NovelDataSource {
    abstract fun request(request: NovelRequest, callback: DataCallback)

    companion object {
        private var defaultSource: NovelDataSource? = null

        @JvmStatic
        fun setDefaultSource(source: NovelDataSource) {
            defaultSource = source
        }

        @JvmStatic
        fun getDefaultSource(): NovelDataSource? = defaultSource
    }
}
