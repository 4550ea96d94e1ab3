/*
 * Configures and starts the novel SDK from an AppConfig and keeps one reader fragment for reuse.
 * init takes a start timestamp, builds the config with a NovelInitListener, starts the SDK, then
 * sets the image loader. Completion arrives later through that listener, which sets isInitialized
 * and invokes the callback.
 */
package app.sdk

import android.app.Application
import androidx.fragment.app.Fragment
import com.bytedance.novel.pangolin.image.INovelImageLoader
import novel.sdk.facade.NovelConfig
import novel.sdk.facade.NovelSdk
import novel.sdk.facade.NovelSdkConfig

object NovelSdkInitializer {

    var isInitialized = false

    private var novelFragment: Fragment? = null

    /**
     * The one reader fragment of the tab, built on first use.
     */
    fun getNovelFragment(): Fragment = novelFragment ?: getFragment().also { novelFragment = it }

    /**
     * Builds a new reader fragment on every call, unlike getNovelFragment, which caches the first
     * one.
     */
    fun getFragment(): Fragment {
        return NovelSdk.createReaderFragment()
    }

    fun init(
        application: Application, bean: AppConfig, imgLoader: INovelImageLoader, callback: () -> Unit
    ) {
        val currentTime = System.currentTimeMillis()
        val novelConfig = NovelConfig.Builder().appName(bean.appName)
            .versionName(bean.versionName)
            .versionCode(bean.versionCode)
            .channel(bean.channel).debugMode(false).offlineMode(false)
            .settingFile("SDK_Setting_YOUR_APP_ID.json").pathName(getPathName(application))
            .maxConcurrency(getMaxConcurrency(application))
            .initListener(NovelInitListener(currentTime, callback))
            .build()
        NovelSdk.init(NovelSdkConfig(novelConfig), application)
        NovelSdk.setImageLoader(imgLoader)
    }

    /**
     * Returns the same fixed value whatever application is passed in.
     */
    private fun getPathName(application: Application): String {
        return "n"
    }

    private fun getMaxConcurrency(application: Application): Int {
        return 1
    }
}
