/*
 * Shows a two-column grid of videos from the secondary data of the activity-scoped MusicViewModel.
 * onViewCreated runs initViews. It requests data, sets up a GridLayoutManager and a
 * VideoGridAdapter over items, and observes the secondary LiveData to append each result and end
 * the refresh. Pull-to-refresh clears items before fetching, while load-more fetches and appends.
 * newInstance hands out one stored fragment until onDestroy clears it.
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
import androidx.recyclerview.widget.GridLayoutManager
import app.common.MmkvStore
import app.ui.databinding.FragmentSongGridBinding
import app.video.adapter.VideoGridAdapter
import app.video.model.VideoData
import com.ralrobex.audit_ui_library.R
import music.api.MusicViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SongGridFragment : Fragment() {
    private var viewModel: MusicViewModel? = null
    var binding: FragmentSongGridBinding? = null
    /**
     * Handed to VideoGridAdapter; appended to on each successful load and emptied on refresh, each
     * followed by notifyDataSetChanged.
     */
    private val items = ArrayList<VideoData>();
    private var adapter: VideoGridAdapter? = null

    companion object {
        private var instance: SongGridFragment? = null;

        @JvmStatic
        fun newInstance(): SongGridFragment{
            if (instance == null) {
                instance = SongGridFragment()
            }
            return instance as SongGridFragment;
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored fragment only when it is this one, so the next newInstance creates a
        // new one.
        if (instance === this) {
            instance = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_song_grid, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    private fun fetchData() {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        // Sends only the user ID, the same on every call; results come back through
        // getSecondaryLiveData.
        viewModel?.loadSecondary(params)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        viewModel = ViewModelProvider(requireActivity()).get(MusicViewModel::class.java)
        fetchData();
        binding?.gridList!!.layoutManager = GridLayoutManager(requireActivity(),2);
        adapter = VideoGridAdapter(items,requireActivity());
        binding?.gridList!!.adapter = adapter;
        // Observed with viewLifecycleOwner, so updates stop once this fragment's view is
        // destroyed; both branches stop the refresh spinner.
        viewModel?.getSecondaryLiveData()?.observeState(viewLifecycleOwner) {
            onSuccess {
                binding?.songListRefresh?.finishRefresh()
                // Appends rather than replaces, which is what lets load-more grow the grid.
                items.addAll(it.videoList);
                adapter?.notifyDataSetChanged()
            }
            onFailed { code, msg ->
                binding?.songListRefresh?.finishRefresh()
            }
        }
        //下拉刷新
        binding?.songListRefresh!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                fetchData()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Emptied before fetching, so the appended answer becomes the whole grid.
                items.clear();
                adapter?.notifyDataSetChanged()
                fetchData()
            }
        })
    }
}
