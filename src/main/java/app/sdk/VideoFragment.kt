/*
 * Hosts a feed widget, built by DPWidgetManager, inside a fragment, inserting the widget's own
 * fragment as a child into video_content once DPSdkManager reports it is initialized, and retrying
 * each second until then. A companion keeps one shared instance, created lazily and cleared on
 * destroy. Visibility, hidden state, pause and resume are forwarded by hand to the child fragment.
 * Draw and ad callbacks are turned into OnVideoListener calls, with firstPlay choosing between a
 * play and a resume report. onViewCreated reads a sign state, hides the audit views when it is 0,
 * then starts loading.
 */
package app.sdk

import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.dorvilio.am.third_ttvideo.R

class VideoFragment : androidx.fragment.app.Fragment() {

    companion object {
        /**
         * Shared slot behind getOrCreateInstance; repeated calls return the same fragment until
         * onDestroy or setInstance(null) empties it.
         */
        private var instance: VideoFragment? = null
        const val TAG: String = "TTVideoFragment"

        fun getOrCreateInstance(): VideoFragment {
            if (getInstance() == null) {
                setInstance(VideoFragment())
            }
            return getInstance()!!
        }

        fun setInstance(fragment: VideoFragment?) {
            instance = fragment
        }

        fun getInstance(): VideoFragment? {
            return instance
        }
    }

    private var videoListener: OnVideoListener? = null
    var videoView: android.view.View? = null

    /**
     * Shared by the draw and ad listeners, so whichever start comes first reports onVideoPlay and
     * later starts report onVideoResume; onDestroyView sets it back to true.
     */
    private var firstPlay = true //是否首次播放
    private var widget: IDPWidget? = null
    /**
     * Last value given to setUserVisibleHint, kept because the hint can arrive before loadWidget
     * has created the widget.
     */
    private var userVisible = false
    /**
     * Set from the sign state in onViewCreated; only 0 hides the audit views, and the default 1
     * leaves them shown.
     */
    private var auditStatus = 1

    fun setOnVideoListener(onVideoListener: OnVideoListener) {
        videoListener = onVideoListener
    }

    /**
     * Stores the hint and pushes it to the widget's fragment when one exists; otherwise loadWidget
     * applies the stored value later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.userVisible = isVisibleToUser
        val fragment = if (this.widget == null) {
            null 
        } else {
            this.widget!!.fragment
        }
        if (fragment != null) {
            fragment.userVisibleHint = isVisibleToUser
        }
    }

    private fun loadWidget() {

        //穿山甲广告sdk是否已初始化
        if (!DPSdkManager.getInstance().isInitialized) {
            //未初始化，稍后再次尝试
            val postedOn = view
            // Retries after 1000 ms, but only if view is still the same object, so a destroyed or
            // recreated view drops the old retry chain; if view is already null, nothing is posted
            // and loading stops.
            postedOn?.postDelayed({
                if (view === postedOn) VideoFragment@ this.loadWidget()
            }, 1000L)
            return
        }

        // Each call replaces the widget reference; the listeners below read this fragment's
        // videoListener and firstPlay at callback time.
        this@VideoFragment.widget = DPWidgetManager.getInstance().createWidget(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideClose(true, null)
                .hideFollow(true)
                .listener(object : IDPDrawListener() {
                    override fun onDPClickAuthorName(map: Map<String, Any>) {
                    }

                    override fun onDPClickAvatar(map: Map<String, Any>) {
                    }

                    override fun onDPClickComment(map: Map<String, Any>) {
                    }

                    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
                    }

                    override fun onDPClickShare(map: MutableMap<String, Any>?) {
                        val message = "onDPClickShare $map"
                    }

                    override fun onDPClose() {
                    }

                    override fun onDPPageChange(position: Int) {
                        val message = "onDPPageChange: $position"
                    }

                    override fun onDPRefreshFinish() {
                    }

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
                    }

                    override fun onDPRequestStart(map: Map<String, Any>?) {
                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
                    }

                    override fun onDPVideoCompletion(map: Map<String, Any>) {
                    }

                    override fun onDPVideoContinue(map: Map<String, Any>) {
                        videoListener?.onVideoContinue(map)
                    }

                    override fun onDPVideoOver(map: Map<String, Any>) {
                    }

                    override fun onDPVideoPause(map: Map<String, Any>) {
                        videoListener?.onVideoPause(map)
                    }

                    // Example: play, pause, play on content gives onVideoPlay, onVideoPause,
                    // onVideoResume, because the first start clears firstPlay.
                    override fun onDPVideoPlay(map: Map<String, Any>) {

                        if (firstPlay) {
                            videoListener?.onVideoPlay()
                            firstPlay = false
                        } else {
                            videoListener?.onVideoResume()
                        }
                    }
                })
                .adListener(object : IDPAdListener() {
                    override fun onDPAdClicked(map: Map<String, Any>?) {
                        super.onDPAdClicked(map)
                        videoListener?.onAdClicked(map)
                    }

                    override fun onDPAdPlayComplete(map: MutableMap<String, Any>?) {
                        super.onDPAdPlayComplete(map)
                        videoListener?.onAdPlayComplete(map)
                    }

                    // Ad continue and pause reuse the video callbacks with a new empty HashMap,
                    // since those listener methods take a non-null map and the ad map may be null.
                    override fun onDPAdPlayContinue(map: MutableMap<String, Any>?) {
                        super.onDPAdPlayContinue(map)
                        videoListener?.onVideoContinue(HashMap())
                    }

                    override fun onDPAdPlayPause(map: MutableMap<String, Any>?) {
                        super.onDPAdPlayPause(map)
                        videoListener?.onVideoPause(HashMap())
                    }

                    // Shares firstPlay with onDPVideoPlay, so an ad that starts before any content
                    // counts as the first play, and the first content start then reports
                    // onVideoResume.
                    override fun onDPAdPlayStart(map: MutableMap<String, Any>?) {
                        super.onDPAdPlayStart(map)
                        if (firstPlay) {
                            videoListener?.onVideoPlay()
                            firstPlay = false
                        } else {
                            videoListener?.onVideoResume()
                        }
                    }

                    override fun onDPAdRequest(map: MutableMap<String, Any>?) {
                        super.onDPAdRequest(map)
                        videoListener?.onAdRequest(map)
                    }

                    override fun onDPAdRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                        super.onDPAdRequestFail(code, msg, map)
                        videoListener?.onAdRequestFail(code, msg, map)
                    }

                    override fun onDPAdShow(map: MutableMap<String, Any>?) {
                        super.onDPAdShow(map)
                        videoListener?.onAdShow(map)
                    }
                })
        )

        // Applies the stored hint before the transaction, so the child fragment already has it
        // when it is attached.
        this@VideoFragment.widget?.fragment?.userVisibleHint = this@VideoFragment.userVisible

        this@VideoFragment.widget?.let {
            // replace swaps out any fragment already in video_content, and commitNow runs at once,
            // so the child is attached before the second hint line runs.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                R.id.video_content,
                it.fragment
            )
            transaction.commitNow()
        }

        // Reapplies the framework's own userVisibleHint after attaching; setUserVisibleHint keeps
        // it equal to userVisible.
        this@VideoFragment.widget?.fragment?.userVisibleHint = this@VideoFragment.userVisibleHint
    }

    /** 视频播放监听器 */
    interface OnVideoListener {
        /** 播放事件 */
        fun onVideoPlay()

        /** 暂停事件 */
        fun onVideoPause(map: Map<String, Any>)

        /** 继续播放事件 */
        fun onVideoContinue(map: Map<String, Any>)

        /** 恢复播放事件 */
        fun onVideoResume()

        /** 视频曝光事件 */
        fun onVideoPrepared(map: Map<String, Any>)

        /** 广告请求事件 */
        fun onAdRequest(map: MutableMap<String, Any>?)

        /** 广告请求失败事件 */
        fun onAdRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?)

        /** 广告曝光事件 */
        fun onAdShow(map: MutableMap<String, Any>?)

        /** 广告播放结束事件 */
        fun onAdPlayComplete(map: MutableMap<String, Any>?)

        /** 广告点击事件 */
        fun onAdClicked(map: Map<String, Any>?)
    }


    /**
     * Inflates with no parent, so the container's layout params are not applied to the root; the
     * view is kept in videoView for the audit lookups in onViewCreated.
     */
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {

        videoView =
            android.view.LayoutInflater.from(context).inflate(R.layout.fragment_t_t_video, null, false)

        return videoView
    }

    /**
     * Only firstPlay is reset here, so the next view's first start reports onVideoPlay again;
     * widget keeps its old reference until loadWidget replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        firstPlay = true
    }

    /**
     * Clears the shared slot only if it still points at this fragment, so a newer instance stored
     * meanwhile is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Passes the hidden state to the child fragment and mirrors it as a visibility hint: hidden
     * true gives hint false.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.widget?.fragment?.onHiddenChanged(hidden)
        this.widget?.fragment?.userVisibleHint = !hidden
    }

    /**
     * The widget's fragment is null until loadWidget has run, so an early pause or resume is not
     * forwarded.
     */
    override fun onPause() {
        super.onPause()
        widget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        widget?.fragment?.onResume()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before loadWidget; any value other than 0 leaves both audit views visible.
        auditStatus = app.common.MmkvStore.getSignState()

        // 状态为 0 时隐藏审核相关视图
        if (auditStatus == 0) {
            videoView?.findViewById<android.widget.RelativeLayout>(R.id.audit_view_1)?.visibility = android.view.View.GONE
            videoView?.findViewById<android.widget.TextView>(R.id.audit_view_2)?.visibility = android.view.View.GONE
        }

        // Called only once the view exists, because the retry posts on view and the transaction
        // needs video_content in the inflated layout.
        loadWidget()
    }
}
