/*
 * Hosts the novel fragment from NovelSdkInitializer inside this tab and reports page analytics.
 * onCreateView binds the layout and calls initSdk. If the SDK is ready, initSdk attaches the novel
 * fragment at once; otherwise it initializes the SDK with an app config and image loader, and the
 * init callback attaches the fragment. The page is reported again each time the tab is unhidden
 * after initialization. The companion keeps one shared instance.
 */
package app.clockin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ads.base.BaseAdFragment
import app.analytics.Analytics
import app.ui.binding.FragmentNovelBinding
import app.net.api.RetrofitViewModel
import app.sdk.AppConfig
import app.sdk.NovelSdkInitializer
import analytics.EventReporter
import app.support.NovelImageLoader
import com.bytedance.novel.pangolin.data.NovelRecordInfo
import com.dorvilio.am.music.kyvideo.TheApplication
import com.dorvilio.am.music.R
import novel.sdk.facade.NovelSdk

class NovelTabFragment : BaseAdFragment() {
    lateinit var viewModel: RetrofitViewModel
    lateinit var binding: FragmentNovelBinding


    private fun initNovelTab() {
        if (!NovelSdkInitializer.getNovelFragment().isAdded)
            // The same novel fragment instance comes from NovelSdkInitializer each time, so the
            // isAdded check stops it from being added twice; commitNow attaches it before any
            // reporting.
            childFragmentManager.beginTransaction().add(binding.frameContainer.id, NovelSdkInitializer.getNovelFragment()).commitNow()
        if (NovelSdkInitializer.isInitialized) { reportPageShow() }
        else EventReporter.onEventWithMap("page_show", mapOf("page_name" to "novel_tab"))

    }

    private fun initSdk() {

        // getString and requireActivity below need an attached fragment with an activity.
        if (!isAdded || activity == null) return
        if (NovelSdkInitializer.isInitialized) {
            initNovelTab()
        } else {
            val config = AppConfig(
                appName = getString(R.string.app_name),
                versionName = "1.0.5",
                versionCode = 6,
                channel = "4"
            )

            val imageLoader = NovelImageLoader(requireActivity())
            NovelSdkInitializer.init(
                TheApplication.getApp(), config, imageLoader,
                callback = {
                    initNovelTab()
                }
            )
        }
    }

    /**
     * Callback for fetchRecentRecord: a null record reports nothing, and a missing novel name is
     * sent as an empty string.
     */
    private object ReportLastChapter : Function1<NovelRecordInfo?, Unit> {
        override fun invoke(novelRecordInfo: NovelRecordInfo?) {
            novelRecordInfo?.let {
                Analytics.reportNovel(
                    novelRecordInfo.lastChapterName, novelRecordInfo.novelInfo?.name ?: "",
                    NovelSdk.getReadingDuration()
                )
            }
        }
    }

    private fun reportPageShow() {

        Analytics.reportPage(Analytics.getNovelTabKey())
        NovelSdk.fetchRecentRecord(ReportLastChapter)
        EventReporter.onEventWithMap("page_show", mapOf("page_name" to "novel_tab"))

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Unhiding reports the page again only once the SDK is initialized; hiding reports
        // nothing.
        if (NovelSdkInitializer.isInitialized) {

            if (!hidden) {
                reportPageShow()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNovelBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[RetrofitViewModel::class.java]
        initSdk()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        private var instance: NovelTabFragment? = null

        fun setCurrent(v : NovelTabFragment?) {
            instance = v
        }

        @JvmStatic
        fun getOrCreate(): NovelTabFragment {
            if (currentInstance() == null) {
                setCurrent(NovelTabFragment())
            }
            return currentInstance()!!
        }

        fun currentInstance(): NovelTabFragment? = instance

    }
}
