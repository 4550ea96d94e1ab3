/*
 * Concrete binding built on CashoutTopItemBinding, with no variables or expressions. mapBindings
 * fills a 12-slot array: slot 0 is the RelativeLayout root and slots 1 to 11 are the views keyed
 * in sViewsWithIds. The three-argument constructor passes those slots to the superclass by
 * position. invalidateAll sets dirtyFlags to 1, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.weight.ProgressNumberView;

public class WithdrawFragmentBinding extends CashoutTopItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the bindings indexes the constructor reads. For
        // example, R.id.progressBar maps to slot 10, which is cast to ProgressNumberView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_rectangle, 1);
        sViewsWithIds.put(R.id.tv_withdraw, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_withdraw_button, 4);
        sViewsWithIds.put(R.id.iv_withdraw_icon, 5);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.tv_withdraw_schedule, 8);
        sViewsWithIds.put(R.id.tv_earn_red_pack, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.tv_item_title, 11);
    }

    public long dirtyFlags = -1L;
    public WithdrawFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WithdrawFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (ProgressNumberView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the data-binding tag on the root layout before setRootTag attaches this binding
        // to root. invalidateAll then requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to dirtyFlags are guarded by this object's monitor, matching the synchronized
        // reads in hasPendingBindings and executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
