/*
 * Concrete countdown binding that fills RewardCountdownBinding's views from a five-slot array
 * mapped by ViewDataBinding.mapBindings and keeps the ConstraintLayout root. It has no variables.
 * A single dirty flag records whether invalidateAll has requested a rebind that executeBindings
 * has not yet cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class HandCountdownBinding extends RewardCountdownBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hand, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.iv_countdown, 3);
        sViewsWithIds.put(R.id.songs_chronometer, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public HandCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings just clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public HandCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: bindings[3] (iv_countdown)
        // becomes countdownImage, bindings[1] (iv_hand) handImage, bindings[4] the chronometer and
        // bindings[2] tipText.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (Chronometer) bindings[4], (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
