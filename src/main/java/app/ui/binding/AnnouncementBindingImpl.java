/*
 * Concrete data binding for a layout with a ConstraintLayout root and the text views tv_ann_title
 * and tv_ann_content. mapBindings fills a slot array from the view tree. The constructor hands
 * slots 1 and 2 to the superclass and keeps slot 0 as rootView, then records itself on the root
 * and marks itself dirty. No variables are bound, so a rebind writes nothing and only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class AnnouncementBindingImpl extends ItemAnnouncementsBinding  {

    public AnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root, plus one per id in sViewsWithIds. sIncludes is null
        // because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));

    }
    public AnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tvTitle (tv_ann_title, slot 1) before tvContent (tv_ann_content,
        // slot 2).
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        rootView  = (ConstraintLayout)bindings[0] ;
        // Clears the root's library marker tag once mapping has used it.
        this.rootView .setTag(null);
        // Stores this binding on the root view so the library can return it from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array. The numbers must match the indexes the
        // constructor reads.
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ann_title,1);
        sViewsWithIds.put(R.id.tv_ann_content,2);
    }
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The initializer runs after the superclass constructor returns. invalidateAll then sets the
     * flag to 1, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags=-1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
