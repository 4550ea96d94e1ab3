/*
 * Holds the host's settings for the novel SDK as read-only values, copied once from a Builder.
 * Each builder setter returns the builder itself through apply, so the calls chain. build passes
 * the builder to the private constructor, which is the only way to create a config. Any value left
 * unset keeps its builder default: empty strings, versionCode 0, both modes false, maxConcurrency
 * 1 and a null initListener.
 */
package novel.sdk.facade

import com.bytedance.novel.pangolin.data.INovelInitListener

/**
 * The host's settings for the novel SDK, built by NovelSdkInitializer.init.
 */
class NovelConfig private constructor(builder: Builder) {
    val appName = builder.appName
    val versionName = builder.versionName
    val versionCode = builder.versionCode
    val channel = builder.channel
    val debugMode = builder.debugMode
    val offlineMode = builder.offlineMode
    val settingFile = builder.settingFile
    val pathName = builder.pathName
    val maxConcurrency = builder.maxConcurrency
    // Told once when init ends.
    val initListener = builder.initListener

    class Builder {
        /**
         * The fields are internal, so code outside the module can set them only through the
         * chained methods below.
         */
        internal var appName = ""
        internal var versionName = ""
        internal var versionCode = 0
        internal var channel = ""
        internal var debugMode = false
        internal var offlineMode = false
        internal var settingFile = ""
        internal var pathName = ""
        internal var maxConcurrency = 1
        internal var initListener: INovelInitListener? = null

        fun appName(appName: String) = apply { this.appName = appName }
        fun versionName(versionName: String) = apply { this.versionName = versionName }
        fun versionCode(versionCode: Int) = apply { this.versionCode = versionCode }
        fun channel(channel: String) = apply { this.channel = channel }
        fun debugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }
        fun offlineMode(offlineMode: Boolean) = apply { this.offlineMode = offlineMode }
        fun settingFile(settingFile: String) = apply { this.settingFile = settingFile }
        fun pathName(pathName: String) = apply { this.pathName = pathName }
        fun maxConcurrency(maxConcurrency: Int) = apply { this.maxConcurrency = maxConcurrency }
        fun initListener(initListener: INovelInitListener) = apply { this.initListener = initListener }
        /**
         * Each value is copied when the config is built, so changing the builder afterwards does
         * not change a config already built.
         */
        fun build() = NovelConfig(this)
    }
}
