/*
 * Lazily builds the lock screen's page list: whenever it holds fewer than two entries,
 * getFragments appends a feed fragment and a LockPageFactory page, giving [feed, page] from empty.
 */
package app.lock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.lock.page.LockPageFactory;

public class LockViewPagerViewModel extends ViewModel {

    public List<Fragment> fragments;

    public List<Fragment> getFragments() {
        if (fragments == null)
            fragments = new ArrayList<>();

        if (fragments.size() < 2) {
            fragments.add(LockFeedAdFragment.newInstance());
            fragments.add(LockPageFactory.create());
        }

        return fragments;
    }
}
