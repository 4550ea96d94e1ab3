/*
 * Maps the home songs layout's views to typed fields, including an included tip layout, and tracks
 * pending rebinds in mDirtyFlags. The static tables give mapBindings a slot for each view id and
 * for the include. The second constructor casts the slots into the parent constructor.
 * invalidateAll and changes from the included binding set dirty bits. executeBindings clears the
 * bits and forwards the rebind to the included binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeSongsBinding extends FragmentSongBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the slot count passed to mapBindings; slot 0 is the root, and its
        // include places linadui_tip_view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"linadui_tip_view"},
            new int[] {1},
            new int[] {com.dorvilio.am.music.R.layout.linadui_tip_view});
        // Each id gets a fixed slot; for example song_ad_view goes to slot 8, which becomes the
        // FrameLayout argument. Slots 2 to 8 must stay unique and below 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvilio.am.music.R.id.songs_list_refresh, 2);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.rl_content, 3);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.song_top_header_layout, 4);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.main_danmu_list, 5);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.home_ingo_layout, 6);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.song_floating_layout, 7);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.song_ad_view, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeSongsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array from root in one pass; the delegate constructor casts
        // each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeSongsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included tip binding, which
        // onFieldChange treats as field 0. Argument order follows the superclass parameters, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.dorvilio.am.music.kyvideo.homeweight.HomeIngoView) bindings[6]
            , (LinadTipViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dorvilio.am.music.kyvideo.utils.SongFloatingLayout) bindings[7]
            , (com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value of mDirtyFlags becomes 0x2
        // and the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2) and separately invalidates the included header so both bindings
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when an own dirty bit is set or the included header still has unbound
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No layout variables exist here, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the included header the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipView((LinadTipViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind; any other id changes nothing.
     */
    private boolean onChangeTipView(LinadTipViewBinding TipView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all bits first; the only work left is running the included header's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedHeader);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
