/*
 * Concrete binding behind DialogYuanbaoBinding. mapBindings walks the root and fills seven slots:
 * slot 0 is the LinearLayout root and slots 1 to 6 are the views keyed in sViewsWithIds. The
 * constructor passes six slots to the superclass fields, clears the root's tag and records itself
 * on the root, then marks itself dirty. executeBindings only clears that flag, because nothing is
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class IngotDialogBindingImpl extends DialogYuanbaoBinding  {

    public IngotDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));

    }
    public IngotDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of numeric order. Slot 5 (box_get_size) becomes
        // titleText, 3 (circle_content_layout) contentLayout, 2 (circle_diaolg_content)
        // rewardContainer, 4 (dialog_bottom_bt) confirmText, 6 (ingot_dialog_ad_view)
        // bottomContainer and 1 (new_diaolg_dismiss) closeIcon. Any slot number changed in
        // sViewsWithIds must change here too.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3],
                (android.widget.FrameLayout) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.ImageView) bindings[1]);
        rootView  = (LinearLayout)bindings[0] ;
        // Clears the marker tag left for mapping; setRootTag then ties this binding to the root
        // view.
        this.rootView .setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.new_diaolg_dismiss,1);
        sViewsWithIds.put(R.id.circle_diaolg_content,2);
        sViewsWithIds.put(R.id.circle_content_layout,3);
        sViewsWithIds.put(R.id.dialog_bottom_bt,4);
        sViewsWithIds.put(R.id.box_get_size,5);
        sViewsWithIds.put(R.id.ingot_dialog_ad_view,6);
    }
    @NonNull
    public final LinearLayout rootView;
    /**
     * Replaced by 1 in invalidateAll during construction. Zero means no rebind is pending.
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
