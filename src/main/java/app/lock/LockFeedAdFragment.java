/*
 * Lock-screen page fragment that inflates its layout through data binding and binds it to a
 * ViewModel shared with its host activity.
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

import com.valmelor.newsbd.R;

import app.databinding.LockFeedBinding;
import app.lock.shared.LockSharedViewModel;

public class LockFeedAdFragment extends Fragment {

    public LockFeedViewModel viewModel;
    public LockSharedViewModel activityViewModel;
    public LockFeedBinding binding;


    public static LockFeedAdFragment newInstance() {
        return new LockFeedAdFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so onViewCreated can attach the ViewModel after
        // inflation; attachToParent is false because the container adds the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_feed_ad_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(LockFeedViewModel.class);
        // Scoped to the activity, so every fragment of that activity asking for
        // LockSharedViewModel gets the same instance; getActivity() is non-null once the view
        // exists.
        activityViewModel = new ViewModelProvider(getActivity()).get(LockSharedViewModel.class);
        binding.setSharedViewModel(activityViewModel);
    }

}
