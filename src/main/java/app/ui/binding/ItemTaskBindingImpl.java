/*
 * Binds the task list item. sViewsWithIds places five views that have ids in slots 1 to 5 of a
 * six-slot array from mapBindings, and the constructor hands them to ItemTaskBinding, with the
 * root in slot 0. The layout has no includes or expressions, so the dirty-flag methods only set,
 * test and clear mDirtyFlags around requestRebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots: item_task_name 1, task_progress_bar 2, progress_num 3,
        // item_task_price 4, item_task_status 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_task_name, 1);
        sViewsWithIds.put(R.id.task_progress_bar, 2);
        sViewsWithIds.put(R.id.progress_num, 3);
        sViewsWithIds.put(R.id.item_task_price, 4);
        sViewsWithIds.put(R.id.item_task_status, 5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 1, 4, 5 and 3 as TextViews and slot 2 as the ProgressBar, in
        // that order, with no local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared and this binding is stored on root
        // before the first invalidation.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each call resets the flags to the single bit 0x1 and then schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flags, so hasPendingBindings returns false afterwards until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
