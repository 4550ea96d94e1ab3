/*
 * Hosts the content SDK's grid widget in one shared fragment and relays the widget's ad events to
 * a VideoListener. Once the view exists, loadWidget waits for DPSdkManager to report success, then
 * builds the widget and commits its fragment into video_content. Pause, resume, hidden changes and
 * visibility hints are then forwarded to that widget fragment. Each relay reads videoListener only
 * when the event fires, so the listener can be set at any time.
 */
package app.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPWidget
import com.dorvilio.am.third_ttvideo.R

class TTVideoFragment : Fragment() {
    /**
     * Remembers the last hint so that a widget created later starts with the same visibility; it
     * defaults to visible.
     */
    private var userVisibleHint: Boolean = true
    private var widget: IDPWidget? = null
    /**
     * True until the first ad play start after each view creation; it chooses between
     * onFirstAdPlayStart and onAdPlayStart.
     */
    private var firstPlay = true

    private var videoListener: VideoListener? = null

    /**
     * A single Runnable instance, so that onDestroyView can cancel a pending retry with
     * removeCallbacks.
     */
    private val retryLoad = Runnable { loadWidget() }

    interface VideoListener {
        fun onAdClicked(p0: Map<String, Any>?)
        fun onAdEvent(p0: Map<String, Any>)
        fun onAdPlayComplete(p0: MutableMap<String, Any>?)
        fun onAdPlayContinue(p0: Map<String, Any>)
        fun onAdPlayPause(p0: Map<String, Any>)
        fun onAdPlayStart()
        fun onAdRequest(p0: MutableMap<String, Any>?)
        fun onAdRequestFail(p0: Int, p1: String?, p2: MutableMap<String, Any>?)
        fun onAdShow(p0: MutableMap<String, Any>?)
        fun onFirstAdPlayStart()
    }

    private fun loadWidget() {
        // Checked on each attempt; with no view attached, postDelayed is skipped and the retry
        // chain stops.
        if (!DPSdkManager.getInstance().isInitialized) {
            // Retry until the SDK has finished initializing
            view?.postDelayed(retryLoad, 1000)
            return
        }

        val widgetParams = DPWidgetGridParams.obtain()
            .cardStyle(2)
            .cardStyle(2)
            .adListener(object : IDPAdListener() {
                override fun onDPAdClicked(p0: Map<String, Any>?) {
                    super.onDPAdClicked(p0)
                    videoListener?.onAdClicked(p0)
                }

                override fun onDPAdPlayComplete(p0: MutableMap<String, Any>?) {
                    super.onDPAdPlayComplete(p0)
                    videoListener?.onAdPlayComplete(p0)
                }

                override fun onDPAdPlayContinue(p0: MutableMap<String, Any>?) {
                    super.onDPAdPlayContinue(p0)
                    // Pause and continue events pass a new empty map instead of the SDK's map.
                    videoListener?.onAdPlayContinue(HashMap())
                }

                override fun onDPAdPlayPause(p0: MutableMap<String, Any>?) {
                    super.onDPAdPlayPause(p0)
                    videoListener?.onAdPlayPause(HashMap())
                }

                override fun onDPAdPlayStart(p0: MutableMap<String, Any>?) {
                    super.onDPAdPlayStart(p0)
                    // For example, three ad starts in one view lifetime give onFirstAdPlayStart
                    // once, then onAdPlayStart twice.
                    if (firstPlay) {
                        videoListener?.onFirstAdPlayStart()
                        firstPlay = false
                    } else {
                        videoListener?.onAdPlayStart()
                    }
                }

                override fun onDPAdRequest(p0: MutableMap<String, Any>?) {
                    super.onDPAdRequest(p0)
                    videoListener?.onAdRequest(p0)
                }

                override fun onDPAdRequestFail(p0: Int, p1: String?, p2: MutableMap<String, Any>?) {
                    super.onDPAdRequestFail(p0, p1, p2)
                    videoListener?.onAdRequestFail(p0, p1, p2)
                }

                override fun onDPAdShow(p0: MutableMap<String, Any>?) {
                    super.onDPAdShow(p0)
                    videoListener?.onAdShow(p0)
                }
            })
        widget = WidgetFactory.getDefault().createWidget(widgetParams)
        // The stored hint is applied before the commit and again after it.
        widget?.fragment?.userVisibleHint = userVisibleHint
        if (widget != null) {
            // commitNow runs the replace at once, so the widget fragment is attached before the
            // hint assignment below.
            childFragmentManager.beginTransaction().replace(R.id.video_content, (widget!!.fragment)).commitNow()
        }
        widget?.fragment?.userVisibleHint = userVisibleHint
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_t_t_video, null, false)
    }

    override fun onDestroyView() {
        view?.removeCallbacks(retryLoad)
        super.onDestroyView()
        // Reset so that the first ad start in the next view is reported as the first again.
        firstPlay = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the shared instance clears the slot, so destroying another TTVideoFragment leaves
        // the cached object in place.
        if (instance === this) {
            instance = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        widget?.fragment?.onHiddenChanged(hidden)
        // A hidden fragment tells the widget it is not visible to the user; a shown one tells it
        // that it is.
        widget?.fragment?.userVisibleHint = !hidden
    }

    override fun onPause() {
        super.onPause()
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        widget?.fragment?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWidget()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stored so loadWidget can apply the hint to a widget built later, and forwarded at once
        // when the widget already exists.
        this.userVisibleHint = isVisibleToUser
        widget?.fragment?.userVisibleHint = isVisibleToUser
    }

    companion object {
        const val TAG: String = "TTVideoFragment"

        /**
         * getInstance returns the same fragment object on every call once it has been created, until
         * that fragment is destroyed.
         */
        private var instance: TTVideoFragment? = null
        fun getInstance(): TTVideoFragment {
            if (instance == null) {
                instance = TTVideoFragment()
            }
            return instance!!
        }
    }

    fun setVideoListener(videoListener: VideoListener) {
        this.videoListener = videoListener
    }
}
