/*
 * Binds the home screen layout to its views: the static table maps seven view ids to slots of the
 * array mapBindings fills, slot 0 being the root ConstraintLayout, and the constructor passes each
 * slot, cast to its view type, to HomeFragmentBinding. No variables or observed fields are bound,
 * so executeBindings only clears the dirty flags that invalidateAll set, and hasPendingBindings
 * reports those flags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.homeweight.HomeIngoView;
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView;
import com.dorvilio.am.music.kyvideo.weight.HomeProgressView;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's index in the bindings array, and the constructor's casts read
        // the same indices, so both must change together; for example, danmu_bt at 4 is cast to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content_video, 1);
        sViewsWithIds.put(R.id.home_top_header_layout, 2);
        sViewsWithIds.put(R.id.main_danmu_list, 3);
        sViewsWithIds.put(R.id.danmu_bt, 4);
        sViewsWithIds.put(R.id.home_progress, 5);
        sViewsWithIds.put(R.id.home_ad_view, 6);
        sViewsWithIds.put(R.id.home_ingo_layout, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starting at -1 leaves every bit set until the constructor's invalidateAll narrows it to bit
     * 0.
     */
    public long dirtyFlags = -1L;
    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (HomeIngoView) bindings[7]
            , (HomeProgressView) bindings[5]
            , (HomeTopGoldView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The rebind it schedules runs executeBindings, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
