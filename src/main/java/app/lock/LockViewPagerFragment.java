/*
 * Hosts a right-to-left ViewPager2 whose pages come from a fragment-scoped LockViewPagerViewModel.
 * The ViewModel is made in onCreateView, before onViewCreated installs the adapter that reads its
 * list. A static page callback is registered in onViewCreated and removed in onDestroyView.
 */
package app.lock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valmelor.newsbd.R;

import app.databinding.LockViewPagerBinding;

public class LockViewPagerFragment extends Fragment {
    public LockViewPagerBinding binding;

    private LockViewPagerViewModel viewModel;

    /**
     * One static instance shared by every fragment of this class; its overrides only call super,
     * so registering it changes no behavior.
     */
    public static ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    public static LockViewPagerFragment newInstance() {
        return new LockViewPagerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_view_pager, container, false);

        // Scoped to this fragment, so the page list survives recreation such as rotation; it must
        // exist before the adapter set in onViewCreated asks for pages.
        viewModel = new ViewModelProvider(this).get(LockViewPagerViewModel.class);
        return binding.getRoot();
    }

    private static LockViewPagerViewModel getViewModel(LockViewPagerFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view adds and removes the shared
        // callback once.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // RTL puts page 0 at the right edge, so the next page is reached by swiping from left to
        // right.
        binding.viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already held in the ViewModel for this position rather than
                // building a new one.
                return getViewModel(LockViewPagerFragment.this).getFragments().get(position);
            }

            @Override
            public int getItemCount() {
                // Calling getFragments first fills an empty list with the two default pages, so
                // the size read from the field afterwards is at least two.
                return getViewModel(LockViewPagerFragment.this).getFragments() == null
                        ? 0
                        : getViewModel(LockViewPagerFragment.this).fragments.size();
            }
        });
    }
}
