/*
 * Fills the protocol dialog binding from an inflated view whose root is a LinearLayout. It keeps
 * one dirty bit for pending rebinds. The static id table gives mapBindings a slot for each of the
 * five TextViews. The constructor casts those slots into the parent's parameters. With no
 * includes, variables or observed fields, binding only clears the bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserProtocolBinding extends ProtocolDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings relies on the id table alone.
        sIncludes = null;
        // For example protocol_agree maps to slot 4, which the constructor passes as the first
        // TextView argument. Slots run 1 to 5, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvilio.am.music.R.id.protocol_tilte, 1);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.protocol_content, 2);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.protocol_tips_text, 3);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.protocol_agree, 4);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.protocol_cancel, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserProtocolBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserProtocolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; TextView arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags drops from all ones to 0x1 and the first
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The layout declares no variables, so the input is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no cases, every field change returns false and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the dirty bit; this layout has no values to set during a bind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
