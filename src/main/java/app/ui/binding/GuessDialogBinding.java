/*
 * Concrete binding for the MusicCorrectDialogBinding views, with no variables and no bound
 * expressions. The two-argument constructor has mapBindings walk the view tree into a 15-slot
 * array: slot 0 is the root and slots 1 to 14 are the views listed in sViewsWithIds. It hands that
 * array to the three-argument constructor, which passes each slot to the superclass by position.
 * dirtyFlags records whether a rebind is pending, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvilio.am.music.R;

public class GuessDialogBinding extends MusicCorrectDialogBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array. The slot numbers must match the
        // indexes the constructor below reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_conten_layout, 1);
        sViewsWithIds.put(R.id.guess_time, 2);
        sViewsWithIds.put(R.id.guess_red_layout, 3);
        sViewsWithIds.put(R.id.guess_red_img, 4);
        sViewsWithIds.put(R.id.guess_dialog_red_num, 5);
        sViewsWithIds.put(R.id.guess_ingo_layout, 6);
        sViewsWithIds.put(R.id.guess_ingo_img, 7);
        sViewsWithIds.put(R.id.guess_dialog_ingo_num, 8);
        sViewsWithIds.put(R.id.dialog_bottom_bt, 9);
        sViewsWithIds.put(R.id.music_dialog_top_icon, 10);
        sViewsWithIds.put(R.id.just_get_money, 11);
        sViewsWithIds.put(R.id.guess_view_dismiss, 12);
        sViewsWithIds.put(R.id.redpacket_yuanbao_layout, 13);
        sViewsWithIds.put(R.id.guess_dialog_ad_layout, 14);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    public GuessDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public GuessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order decides which view lands in which superclass field. For example,
        // bindings[9], the slot for R.id.dialog_bottom_bt, becomes title, and bindings[0], the
        // root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clears the data-binding tag on the root layout, then records this binding on root
        // through setRootTag before invalidateAll requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any variable ID and reports it as set without storing anything.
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
