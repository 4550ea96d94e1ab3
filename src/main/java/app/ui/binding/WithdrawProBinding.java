/*
 * Concrete DialogProtocolViewBinding for a withdraw layout with a FrameLayout root.
 * ViewDataBinding.mapBindings fills a three-slot array from the id table, and the array
 * constructor routes the close image and content text to the base fields. There are no variables:
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class WithdrawProBinding extends DialogProtocolViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_pro_content, 1);
        sViewsWithIds.put(R.id.withdraw_pro_close, 2);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public WithdrawProBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, withdraw_pro_content at 1, withdraw_pro_close at 2.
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

    public WithdrawProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DialogProtocolViewBinding takes the image first, so closeImage gets bindings[2]
        // (withdraw_pro_close) and contentText gets bindings[1].
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag used to locate the root during mapping before setRootTag stores this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
