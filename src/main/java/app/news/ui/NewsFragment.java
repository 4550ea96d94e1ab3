/*
 * Lock-screen news page: inflates a data-bound layout whose pull-to-refresh container wraps a
 * RecyclerView fed by LockNewsAdapter under the lock-screen ad key. The news list lives in a
 * LockSharedViewModel scoped to the host activity, so the fragment only observes it and asks it to
 * load, and each emission replaces the adapter's items. Pull-to-refresh calls loadNews with true
 * and load-more calls it with false; both indicators close on a fixed delay rather than when
 * loading completes.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.newsbd.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ad.placement.AdPlacementIds;
import app.databinding.NewsFragmentBinding;
import app.lock.shared.LockSharedViewModel;
import app.lockscreen.adapter.LockNewsAdapter;

public class NewsFragment extends Fragment {

    public NewsFragmentBinding binding;
    public LockNewsAdapter adapter;
    public LockSharedViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mnews, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header and footer must be installed before the refresh and load-more gestures can show
        // progress.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // The news of the lock-screen activity's shared feed, with the lock-screen ad key.
        RecyclerView list = view.findViewById(R.id.news_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LockNewsAdapter(getContext(), AdPlacementIds.placementLock);
        list.setAdapter(adapter);
        // Activity scope gives every fragment of the same activity the same news LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(LockSharedViewModel.class);
        // Tied to the view lifecycle, so updates stop when the view is destroyed; clear then add
        // makes the list show only the latest value.
        viewModel.news.observe(getViewLifecycleOwner(), items -> {
            adapter.clearItems();
            adapter.addItems(items);
        });
        // Loads only when nothing has been delivered yet, so a recreated view reuses news already
        // held by the shared model.
        if (viewModel.news.getValue() == null) {
            viewModel.loadNews(getContext(), true);
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadNews(getContext(), true);
                // The header closes after 2000 ms whether or not loadNews has delivered by then.
                refreshLayout.finishRefresh(2000);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadNews(getContext(), false);
                // Same fixed 2000 ms close for the footer, independent of when the appended items
                // arrive.
                refreshLayout.finishLoadMore(2000);
            }
        });

    }



}
