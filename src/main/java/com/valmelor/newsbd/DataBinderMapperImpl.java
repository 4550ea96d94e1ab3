/*
 * Resolves data-binding requests for three layouts in two steps. First, INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource layout id into a small local id. Then the root view's tag must equal that
 * layout's expected tag string before the matching binding class is built. getLayoutId goes the
 * other way, from a tag string to a resource id through InnerLayoutIdLookup. convertBrIdToString
 * names binding variable ids through InnerBrLookup, and collectDependencies adds the base-adapters
 * mapper of the data-binding library.
 */
package com.valmelor.newsbd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.LockFeedBindingImpl;
import app.databinding.LockViewPagerBindingImpl;
import app.databinding.NewsFragmentBindingImpl;

/**
 * Maps the news module's data-binding layouts (the lock-screen pager, its feed page and the news
 * feed) to their binding classes. Layouts not listed here come back as null or 0, so another
 * mapper can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key.
     */
    public static final int LAYOUT_FRAGMENTLOCKVIEWPAGER = 1;

    public static final int LAYOUT_FRAGMENTMNEWS = 2;

    public static final int LAYOUT_LOCKFEEDADFRAGMENT = 3;

    /**
     * Sized for the three entries put in the static block below; any id not put there reads as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_view_pager, LAYOUT_FRAGMENTLOCKVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mnews, LAYOUT_FRAGMENTMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_feed_ad_fragment, LAYOUT_LOCKFEEDADFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For R.layout.fragment_mnews this yields 2 (LAYOUT_FRAGMENTMNEWS); for a layout not in
        // the table it yields 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's _0 tag; a known layout with any other tag
            // throws instead of returning null.
            switch(localizedLayoutId) {
                case LAYOUT_FRAGMENTLOCKVIEWPAGER: {
                    if("layout/fragment_lock_view_pager_0".equals(tag)) {
                        return new LockViewPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lock_view_pager is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMNEWS: {
                    if("layout/fragment_mnews_0".equals(tag)) {
                        return new NewsFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mnews is invalid. Received: " + tag);
                }
                case LAYOUT_LOCKFEEDADFRAGMENT: {
                    if("layout/lock_feed_ad_fragment_0".equals(tag)) {
                        return new LockFeedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lock_feed_ad_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] would be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A known layout with an untagged first view still throws, as in the single-view method; a
        // tagged one falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here binds several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as a tag that is not in the table.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 4 are named; any other id gives null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0, _all, is the data-binding id that stands for every bound property changing at
            // once.
            sKeys.put(0, "_all");
            sKeys.put(1, "lockModel");
            sKeys.put(2, "tabChannelId");
            sKeys.put(3, "tabModel");
            sKeys.put(4, "tabTitle");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            // The keys are the same tag strings that getDataBinder compares against, so a tag
            // accepted there resolves here to the layout it was checked for.
            sKeys.put("layout/fragment_lock_view_pager_0", R.layout.fragment_lock_view_pager);
            sKeys.put("layout/fragment_mnews_0", R.layout.fragment_mnews);
            sKeys.put("layout/lock_feed_ad_fragment_0", R.layout.lock_feed_ad_fragment);
        }
    }
}
