/*
 * Connects the inflated lock-feed layout to the LockFeedBinding base. The constructor maps the
 * root view, retags it and marks everything dirty. Pending work is kept as bits in mDirtyFlags,
 * always read and written under the instance lock. setSharedViewModel and invalidateAll set bits
 * and then call requestRebind so the framework runs executeBindings later. executeBindings clears
 * the bits, and hasPendingBindings reports whether any are still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelor.newsbd.R;

/**
 * Fills the LockFeedBinding fields. No expression reads sharedViewModel yet, so setting it only
 * marks it dirty and schedules a rebind.
 */
public class LockFeedBindingImpl extends LockFeedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LockFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 1 slot; with no includes and no extra ids, slot 0 is the
        // root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LockFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then tags the root with this
        // binding, so a later lookup of the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisers run before the constructor body, so this replaces the
                // all-ones start value with bit 1 alone (0x2). A later setSharedViewModel ORs in
                // 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 after setSharedViewModel, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value; sharedViewModel changes only
        // through setSharedViewModel.
        boolean variableSet = true;
            return variableSet;
    }

    public void setSharedViewModel(@Nullable app.lock.shared.LockSharedViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a rebind only resets all bits to 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
