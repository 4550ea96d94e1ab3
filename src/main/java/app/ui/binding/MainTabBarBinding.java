/*
 * Concrete binding for a tab bar whose root is a LinearLayout holding three tabs, each a
 * LinearLayout with an image and a text. It extends MainTabsBinding and passes it nine views,
 * which mapBindings collects into a ten-slot array. It keeps only a dirty flag: set at
 * construction, cleared when executeBindings runs, and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class MainTabBarBinding extends MainTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered tab by tab (button, image, text for each of the three tabs), with slot
        // 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_bt_guess_music, 1);
        sViewsWithIds.put(R.id.guess_music_tab_img, 2);
        sViewsWithIds.put(R.id.guess_music_tab_txt, 3);
        sViewsWithIds.put(R.id.main_bt_task, 4);
        sViewsWithIds.put(R.id.main_task_tab_img, 5);
        sViewsWithIds.put(R.id.main_task_tab_text, 6);
        sViewsWithIds.put(R.id.main_bt_cashout, 7);
        sViewsWithIds.put(R.id.main_cashout_tab_img, 8);
        sViewsWithIds.put(R.id.main_cashout_tab_txt, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public MainTabBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MainTabBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are ordered by the base constructor, not by slot. The guess image and text (slots
        // 2 and 3) come first. The cashout button from slot 7 comes before the guess button from
        // slot 1, followed by the task button, the cashout image and text, and the task image and
        // text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every field above is assigned before a rebind is scheduled.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is observed, so this method reports no change for any
        // input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole bind pass. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
