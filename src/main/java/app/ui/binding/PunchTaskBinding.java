/*
 * Fills the punch task item binding from an inflated view and tracks pending rebinds with one
 * dirty bit. There are no includes or observed fields, so binding only clears that bit. The static
 * table gives mapBindings a slot for each view id. The constructor passes slot 0 as the parent's
 * root field and the rest as typed views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PunchTaskBinding extends ItemPunchTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table guides mapBindings.
        sIncludes = null;
        // For example gl_v_60 maps to slot 2, which the constructor passes as the guidelineV60
        // argument, while gl_v_70 in slot 1 becomes guidelineV70.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvilio.am.music.R.id.gl_v_70, 1);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.gl_v_60, 2);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.tv_task_title, 3);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.progress_punch, 4);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.tv_get_rewards, 5);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.tv_task_state, 6);
    }

    public PunchTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PunchTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; slot 0, the root, goes in first because the parent
        // stores rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.dorvilio.am.music.kyvideo.weight.ProgressBarWithNum) bindings[4]
            , (com.dorvilio.am.music.kyvideo.weight.TextViewWithDecoration) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is the parent's field, set by the super call just above, so it is non-null
        // here.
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
     * No layout variables exist, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The empty switch makes every field change return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the dirty bit; nothing in this layout is set during a bind.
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
