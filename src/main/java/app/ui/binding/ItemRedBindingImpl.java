/*
 * Concrete data binding for a layout whose root is a LinearLayout holding item_red_img,
 * item_red_status and ad_fail_status. mapBindings fills four slots, and the constructor hands all
 * four, root included, to the superclass. It then clears the root's marker tag, records itself on
 * the root and marks itself dirty. executeBindings writes nothing to the views and only clears the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class ItemRedBindingImpl extends ItemTaskRedBinding  {

    public ItemRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));

    }
    public ItemRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's order: slot 3 (ad_fail_status, a TextView), slot 1
        // (item_red_img, an ImageView), slot 2 (item_red_status, a TextView), then slot 0, the
        // LinearLayout root.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],(android.widget.LinearLayout) bindings[0]);
        // this.root is a field, which is distinct from the constructor parameter root that
        // setRootTag receives next.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.item_red_img,1);
        sViewsWithIds.put(R.id.item_red_status,2);
        sViewsWithIds.put(R.id.ad_fail_status,3);
    }
    /**
     * The initializer runs after the superclass constructor, and invalidateAll then sets it to 1
     * until a rebind clears it.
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
