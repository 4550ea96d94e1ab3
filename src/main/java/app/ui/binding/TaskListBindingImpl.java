/*
 * Binds the layout whose views include the task list, its refresh container and the header views.
 * It holds no variables or expressions. The static table assigns six view ids to slots 1 to 6,
 * mapBindings fills a seven-slot array with the root at slot 0, and the constructor passes those
 * slots to FragmentDashboardBinding. dirtyFlags carries the only binding state: invalidateAll sets
 * it to 1 and schedules a rebind, executeBindings resets it to 0, and hasPendingBindings is true
 * only in between.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvilio.am.music.R;

public class TaskListBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_top_header_layout, 1);
        sViewsWithIds.put(R.id.task_list_refresh, 2);
        sViewsWithIds.put(R.id.task_top_red_view, 3);
        sViewsWithIds.put(R.id.task_top_icon, 4);
        sViewsWithIds.put(R.id.task_list, 5);
        sViewsWithIds.put(R.id.task_ad_view, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public TaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not slot numbers. For example, bindings[6]
        // (task_ad_view) comes first and bindings[1] (task_top_header_layout) fourth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dorvilio.am.music.kyvideo.homeweight.TaskTopRedView) bindings[3]
            );
        // Slot 0 holds the root, which is a FrameLayout in this layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the runtime read while mapping views.
        this.mboundView0.setTag(null);
        // Lets a later lookup on the root view find this same binding.
        setRootTag(root);
        // Leaves one rebind queued after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, executing only clears the pending marker.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and its value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes never schedule a rebind.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
