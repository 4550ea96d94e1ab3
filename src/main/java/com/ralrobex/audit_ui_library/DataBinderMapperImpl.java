/*
 * Maps layout resource ids and view tags to the generated binding classes for six layouts, as a
 * data binding DataBinderMapper. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local
 * constant from 1 to 6. getDataBinder switches on that constant and checks the root view's tag
 * before constructing the matching binding. getLayoutId goes the other way, from a tag string to
 * the resource id. BrNameTable supplies names for binding variable ids, and collectDependencies
 * returns the mappers of three other modules alongside this one.
 */
package com.ralrobex.audit_ui_library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.FragmentContentAllianceBindingImpl;
import app.ui.databinding.FragmentHomeVideoBindingImpl;
import app.ui.databinding.FragmentSettingBindingImpl;
import app.ui.databinding.FragmentSongGridBindingImpl;
import app.ui.databinding.ItemAudioSongVideoBindingImpl;
import app.ui.databinding.ItemGridLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 so that 0, which SparseIntArray.get returns for an absent
     * key, can mean the layout is not handled here.
     */
    public static final int LAYOUT_CONTENTALLIANCE = 1;

    public static final int LAYOUT_HOMEVIDEO = 2;

    public static final int LAYOUT_SETTING = 3;

    public static final int LAYOUT_SONGGRID = 4;
    public static final int LAYOUT_ITEMAUDIOSONGVIDEO = 5;
    public static final int LAYOUT_ITEMGRIDLAYOUT = 6;
    /**
     * Keyed by resource id, and sized for the six entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_alliance, LAYOUT_CONTENTALLIANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video, LAYOUT_HOMEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_SETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_grid, LAYOUT_SONGGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_song_video, LAYOUT_ITEMAUDIOSONGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_layout, LAYOUT_ITEMGRIDLAYOUT);

    }

    public static class BrNameTable {
        /**
         * Index 0 maps to "_all", and the rest are binding variable names by id.
         * convertBrIdToString returns null for any id outside 0 to 4.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(5);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "lockModel");
            brNames.put(2, "tabChannelId");
            brNames.put(3, "tabModel");
            brNames.put(4, "tabTitle");
        }
    }

    public static class LayoutIdMap {
        /**
         * Each tag string ends in _0, which matches the exact tag checks in getDataBinder.
         * getLayoutId reads only this map.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(6);

        static {
            LAYOUT_IDS_BY_TAG.put("layout/fragment_content_alliance_0", R.layout.fragment_content_alliance);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_home_video_0", R.layout.fragment_home_video);

            LAYOUT_IDS_BY_TAG.put("layout/fragment_setting_0", R.layout.fragment_setting);
            LAYOUT_IDS_BY_TAG.put("layout/fragment_song_grid_0", R.layout.fragment_song_grid);
            LAYOUT_IDS_BY_TAG.put("layout/item_audio_song_video_0", R.layout.item_audio_song_video);
            LAYOUT_IDS_BY_TAG.put("layout/item_grid_layout_0", R.layout.item_grid_layout);

        }
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added. Each one covers layouts and variables
        // defined outside this module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valmelor.android.ad_api.DataBinderMapperImpl());
        result.add(new com.valmelor.newsbd.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrName = BrNameTable.brNames.get(localId);
        return tmpBrName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id that is not in the table yields 0, so the method falls through to return
        // null. Example: R.layout.fragment_setting gives 3, which selects the LAYOUT_SETTING case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must have a tagged root. A missing tag is an error, not a null
            // result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_CONTENTALLIANCE: {
                    // The tag must match exactly. In every case, any other tag throws
                    // IllegalArgumentException naming the layout and the received tag.
                    if("layout/fragment_content_alliance_0".equals(tag)) {
                        return new FragmentContentAllianceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_content_alliance is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEVIDEO: {
                    if("layout/fragment_home_video_0".equals(tag)) {
                        return new FragmentHomeVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
                }
                case LAYOUT_SETTING: {
                    if("layout/fragment_setting_0".equals(tag)) {
                        return new FragmentSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case LAYOUT_SONGGRID: {
                    if("layout/fragment_song_grid_0".equals(tag)) {
                        return new FragmentSongGridBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_song_grid is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAUDIOSONGVIDEO: {
                    if("layout/item_audio_song_video_0".equals(tag)) {
                        return new ItemAudioSongVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_audio_song_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGRIDLAYOUT: {
                    if("layout/item_grid_layout_0".equals(tag)) {
                        return new ItemGridLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag returns 0, the same not-found value the lookup array uses.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.LAYOUT_IDS_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // This overload only checks that the first view carries a tag for a known layout. No
        // binding is built here, so every path that does not throw returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
