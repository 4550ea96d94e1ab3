package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valmelor.newsbd.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.databinding.NewsFragmentBinding;
import s.q.a.b.d.a.f_2;
import s.q.a.b.d.d.e;
import s.q.a.b.d.d.g;

public class NewsFragment extends Fragment {

    public NewsFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned here because onViewCreated dereferences binding, and onCreateView
        // always runs first. The root is not attached, since the fragment adds it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mnews, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.h0(new ClassicsHeader(getContext()));
        binding.refreshLayout.a0(new ClassicsFooter(getContext()));

        // Both callbacks pass the same 2000 to the layout they receive. Changing one leaves the
        // other as it is.
        binding.refreshLayout.g0(new g() {
            @Override
            public void o(f_2 refreshLayout) {
                refreshLayout.P(2000);
            }
        });

        binding.refreshLayout.k0(new e() {
            @Override
            public void r(f_2 refreshLayout) {
                refreshLayout.t(2000);
            }
        });

    }



}
