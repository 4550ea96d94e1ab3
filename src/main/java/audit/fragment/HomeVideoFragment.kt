/*
 * Shows a vertical, page-at-a-time video feed fed by the activity-scoped MusicViewModel.
 * onViewCreated runs initRecyclerView. It requests the first batch, sets up a
 * ViewPagerLayoutManager and a VideoListAdapter over videoItems, and observes the primary LiveData
 * to append results and stop the refresh spinner. Paging callbacks start the player in the list's
 * first attached child, record currentPosition and call checkLoadMore, which uses loadingMore to
 * hold back a second fetch until the answer arrives. Pull-to-refresh clears the list before
 * fetching. Playback is released when the fragment pauses or is hidden.
 */
package audit.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.MmkvStore
import app.ui.databinding.FragmentHomeVideoBinding
import app.video.adapter.VideoListAdapter
import app.video.model.VideoData
import cn.jzvd.Jzvd
import app.question.ui.SelectionListener
import com.dorvilio.am.music.kyvideo.guess_song.view.ViewPagerLayoutManager
import com.ralrobex.audit_ui_library.R
import com.ralrobex.audit_ui_library.weight.JzvdStdTikTok2
import music.api.MusicViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeVideoFragment : Fragment() {
    private var binding: FragmentHomeVideoBinding? = null
    private var viewModel: MusicViewModel? = null
    private var adapter: VideoListAdapter? = null
    private var layoutManager: ViewPagerLayoutManager? = null
    /**
     * Set true by checkLoadMore; set false again by both the success and failure branches of the
     * observer.
     */
    private var loadingMore = false
    /**
     * Handed to VideoListAdapter at creation; changed only in the observer and in onRefresh, each
     * time followed by notifyDataSetChanged.
     */
    private val videoItems = ArrayList<VideoData>()
    /**
     * Stays -1 until onStateChanged first reports a position.
     */
    private var currentPosition = -1

    companion object {
        private var instance: HomeVideoFragment? = null

        @JvmStatic
        fun newInstance(): HomeVideoFragment {
            if (instance == null) {
                instance = HomeVideoFragment()
            }
            return instance as HomeVideoFragment
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored fragment only if it is this one, so newInstance builds a new one after
        // destruction.
        if (instance === this) {
            instance = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // Hiding stops every Jzvd player; showing again restarts the first attached child
            // through playVideoAt.
            Jzvd.releaseAllVideos()
        } else {
            playVideoAt(0);
        }
    }

    override fun onPause() {
        super.onPause()
        //停止播放
        Jzvd.releaseAllVideos();
    }

    private fun playVideoAt(i: Int) {
        if (hasNoItem()) return
        // getChildAt(0) is the first attached child view, not adapter position 0; hasNoItem has
        // already checked that it exists.
        val firstItem = binding!!.songList.getChildAt(0)
        val jzvdStd = firstItem.findViewById<JzvdStdTikTok2>(R.id.videoplayer)
        jzvdStd.startVideo()
    }

    private fun hasNoItem(): Boolean {
        // True when there is no binding or list, or the list has no attached children yet, for
        // example before the first batch arrives.
        return binding?.songList == null || binding!!.songList.getChildAt(0) == null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchVideos() {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        // Sends only the user ID; the answer arrives through getPrimaryLiveData, observed in
        // initRecyclerView.
        viewModel?.loadPrimary(params)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // The ViewModel is scoped to the activity; the observer's owner is this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(MusicViewModel::class.java)
        fetchVideos();
        // 设置RecyclerView和其他UI组件
        layoutManager = ViewPagerLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)
        binding!!.songList.layoutManager = layoutManager
        adapter = VideoListAdapter(videoItems, requireActivity());
        binding!!.songList.adapter = adapter // 自定义的Adapter
        // Success appends to videoItems instead of replacing them, so a refresh depends on
        // onRefresh clearing the list first.
        viewModel?.getPrimaryLiveData()?.observeState(viewLifecycleOwner) {
            onSuccess {
                binding!!.refreshLayout.finishRefresh()
                loadingMore = false
                videoItems.addAll(it.videoList);
                adapter?.notifyDataSetChanged()
            }
            onFailed { code, msg ->
                binding!!.refreshLayout.finishRefresh()
                loadingMore = false
            }
        }

        //下拉刷新
        binding!!.refreshLayout.setEnableLoadMore(false)
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Cleared before fetching so the success branch's append does not stack the new
                // batch onto the old one.
                videoItems.clear()
                adapter?.notifyDataSetChanged()
                fetchVideos();
            }
        })

        //监听列表滑动完成或触摸事件完成
        layoutManager?.setSelectionListener(object : SelectionListener {
            override fun onSelectionChanged(success: Boolean, position: Int) {
                // Only acts when the reported position matches the last one given by
                // onStateChanged.
                if(currentPosition == position){
                    // Stops all Jzvd players, not only the one at this position.
                    Jzvd.releaseAllVideos()
                }
            }

            override fun onFinished() {
                playVideoAt(0);
            }

            override fun onStateChanged(position: Int, isBottom: Boolean) {
                // Plays first, then records the position that onSelectionChanged compares against,
                // then checks whether to prefetch.
                playVideoAt(position)
                currentPosition = position;
                checkLoadMore();
            }
        })
    }

    fun checkLoadMore() {
        // Prefetches once the last visible item is within the final 3: with 10 items, at position
        // 7 or later. The answer to the fetch clears loadingMore.
        if (layoutManager!!.findLastVisibleItemPosition() >= layoutManager!!.itemCount - 3 && !loadingMore) {
            loadingMore = true
            fetchVideos();
        }
    }

    fun getLayoutManagerOrNull(): ViewPagerLayoutManager? {
        return layoutManager
    }

    fun isLoadingMore(): Boolean {
        return loadingMore
    }

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    /**
     * Replaces only this field; the RecyclerView keeps the layout manager it was given in
     * initRecyclerView.
     */
    fun setLayoutManager(layoutManager: ViewPagerLayoutManager?) {
        this.layoutManager = layoutManager
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only inflates and binds; list setup waits for onViewCreated, so it can use
        // viewLifecycleOwner.
        binding = DataBindingUtil.bind<FragmentHomeVideoBinding>(inflater.inflate(R.layout.fragment_home_video, container, false))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }
}
