/*
 * Binds the withdraw tips dialog. sViewsWithIds places the five views that have ids in slots 1 to
 * 5 of the array that mapBindings fills, and the constructor passes those slots to the parent in
 * its parameter order. The layout has no includes and no expressions, so the binding pass only
 * clears mDirtyFlags. invalidateAll sets the flags and requests a rebind, and hasPendingBindings
 * reports whether they are still non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class DialogWithdrawTipsBindingImpl extends DialogWithdrawTipsBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_dialog_title, 1);
        sViewsWithIds.put(R.id.withdraw_dialog_subtitle, 2);
        sViewsWithIds.put(R.id.withdraw_bt_1, 3);
        sViewsWithIds.put(R.id.withdraw_bt_2, 4);
        sViewsWithIds.put(R.id.withdraw_dialog_top_icon, 5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogWithdrawTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root and one for each of the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogWithdrawTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields. Slots 3 and 4 (withdraw_bt_1, withdraw_bt_2) become the two
        // buttons, slot 2 the subtitle, slot 1 the title and slot 5 the icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Slot 0 is the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a later bind of root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding ever sets.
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
        // Clearing the flags is the whole pass, since the layout has no bound expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
