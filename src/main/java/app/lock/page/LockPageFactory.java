package app.lock.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The page beside the lock-screen feed in LockViewPagerFragment's pager.
 */
public class LockPageFactory {

    public static Fragment create() {
        return new UnlockPage();
    }

    /**
     * An empty page: swiping the feed aside onto it unlocks, closing the lock screen.
     */
    public static class UnlockPage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            // The pager resumes only the page on screen.
            requireActivity().finish();
        }
    }
}
