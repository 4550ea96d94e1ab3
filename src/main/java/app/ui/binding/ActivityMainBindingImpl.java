/*
 * Concrete main-activity binding. The static tables tell mapBindings where to put each view in a
 * three-slot array: root at 0, container at 1, the included tab bar at 2. The private constructor
 * then hands those slots to the abstract parent. There are no variables, so executeBindings only
 * clears the dirty bits and runs the tab bar binding. Invalidation, the pending check and the
 * lifecycle owner are forwarded to the tab bar binding so both stay in step.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvilio.am.music.R;

/**
 * Fills the ActivityMainBinding fields. The tab bar is an included layout whose binding is
 * contained in this one, so its rebinds run with this binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for main_container and 2 for the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The first argument 0 says the include sits under the view in slot 0. Its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"main_tabs_layout"},
            new int[] {2},
            new int[] {R.layout.main_tabs_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // main_container has an id but no expressions, so it is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.main_container, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover every slot used, bindings[0] through bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the tab bar binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (app.ui.binding.MainTabsBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind bit. Flag 0 is set only by a tab bar change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; without this its views would not be refreshed
        // by a full invalidate.
        mainTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The tab bar's pending work counts as pending here, because executeBindings runs it.
        if (mainTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData bound in the tab bar observes the same lifecycle.
        mainTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTabs((app.ui.binding.MainTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTabs(app.ui.binding.MainTabsBinding MainTabs, int fieldId) {
        // fieldId 0 is the whole-object change id, and it sets flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution marks them again.
            mDirtyFlags = 0;
        }
        // The tab bar's bindings run within this pass.
        executeBindingsOn(mainTabs);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTabs
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
