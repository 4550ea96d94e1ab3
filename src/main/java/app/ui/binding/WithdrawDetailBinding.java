/*
 * Concrete binding, extending SongPendantBinding, for a layout with a ConstraintLayout root.
 * ViewDataBinding.mapBindings places two LinearLayouts and their TextViews into slots 1 to 4 of a
 * five-slot array, which the array constructor passes up in slot order. It declares no variables.
 * A dirty flag, set by invalidateAll and cleared by executeBindings, tracks a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class WithdrawDetailBinding extends SongPendantBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_withdraw_layout, 1);
        sViewsWithIds.put(R.id.day_withdraw_text, 2);
        sViewsWithIds.put(R.id.question_withdraw_layout, 3);
        sViewsWithIds.put(R.id.question_withdraw_text, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // runtime
    public long dirtyFlags = -1;

    public WithdrawDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus day_withdraw_layout, day_withdraw_text, question_withdraw_layout
        // and question_withdraw_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    public WithdrawDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1 to 4, alternating LinearLayout and TextView as the id table
        // lists them.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports as set; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
