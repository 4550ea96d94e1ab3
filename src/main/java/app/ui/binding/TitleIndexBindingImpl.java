/*
 * Concrete subclass of ItemTaskTitleRedBinding. mapBindings fills three slots: the LinearLayout
 * root at 0, title_index at 1 and title_index_status at 2. The constructor passes all three to the
 * superclass, so the root serves as titleContainer and there is no separate rootView field. It
 * then clears the root's marker tag, records itself on the root and marks itself dirty. A rebind
 * writes nothing and only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class TitleIndexBindingImpl extends ItemTaskTitleRedBinding  {

    public TitleIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));

    }
    public TitleIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map in order: 0 becomes titleContainer, 1 (title_index) titleText and 2
        // (title_index_status) titleStatus.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        // titleContainer is the root here, so this clears the root's marker tag.
        this.titleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.title_index,1);
        sViewsWithIds.put(R.id.title_index_status,2);
    }
    /**
     * Set to 1 by invalidateAll during construction. hasPendingBindings reports true until
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags=-1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
