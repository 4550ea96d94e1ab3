/*
 * Concrete subclass of ItemAnswerNewBinding for a RelativeLayout root holding tv_answer and three
 * image views. mapBindings fills a five-slot array, and the constructor hands four slots to the
 * superclass fields and keeps slot 0 as rootView. It then clears the root's marker tag, records
 * itself on the root and marks itself dirty. A rebind writes nothing and only resets the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class ItemAnswerBindingImpl extends ItemAnswerNewBinding  {

    public ItemAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the four ids from sViewsWithIds at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));

    }
    public ItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes redpackIcon, statusIcon, tipIcon, answerText in that order. The
        // slots are therefore passed as 3 (iv_answer_redpack), 2 (iv_answer_status), 4
        // (iv_answer_tip) and 1 (tv_answer).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[1]);
        rootView  = (RelativeLayout)bindings[0] ;
        this.rootView .setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.tv_answer,1);
        sViewsWithIds.put(R.id.iv_answer_status,2);
        sViewsWithIds.put(R.id.iv_answer_redpack,3);
        sViewsWithIds.put(R.id.iv_answer_tip,4);
    }
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Set to 1 by invalidateAll in the constructor and cleared to 0 by executeBindings.
     * hasPendingBindings reports any nonzero value.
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
