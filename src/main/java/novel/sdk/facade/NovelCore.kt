package novel.sdk.facade

import com.bytedance.novel.pangolin.data.INovelActionCallback

/**
 * The SDK's state after init: whether it is initialized and the host's action callback.
 */
class NovelCore {
    private var isInitialized = false
    private var actionCallback: INovelActionCallback? = null

    fun setActionCallback(listener: INovelActionCallback) {
        actionCallback = listener
    }

    fun onInitialized() {
        isInitialized = true
    }

    /**
     * Drops the callback and the initialized state; NovelSdk.init starts it again.
     */
    fun release() {
        actionCallback = null
        isInitialized = false
    }

    companion object {
        val instance = NovelCore()
    }
}
