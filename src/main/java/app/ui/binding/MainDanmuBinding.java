/*
 * Concrete binding, extending HomeBarrageBinding, for a layout with a RecyclerView and an
 * ImageView on a ConstraintLayout root. ViewDataBinding.mapBindings fills a three-slot array from
 * the id table. The array constructor passes the image and list up and keeps slot 0 as the root.
 * There are no variables, and a dirty flag only marks a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;

public class MainDanmuBinding extends HomeBarrageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_danmu_list, 1);
        sViewsWithIds.put(R.id.danmu_bt, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // runtime
    public long dirtyFlags = -1;

    public MainDanmuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, main_danmu_list at 1, danmu_bt at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public MainDanmuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first, so bindings[2] precedes the RecyclerView from
        // bindings[1].
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then lets the root view lead back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
