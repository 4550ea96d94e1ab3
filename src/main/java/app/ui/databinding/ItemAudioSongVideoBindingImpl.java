/*
 * Builds the concrete binding for item_audio_song_video and tracks whether a rebind is pending.
 * The constructor collects the root and the player view into an array, passes the player to the
 * parent class, then marks everything dirty. invalidateAll sets the single dirty bit and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set. The
 * layout has no variables or observed fields, so setVariable and onFieldChange do no binding work.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.audit_ui_library.R;

/**
 * Fills the ItemAudioSongVideoBinding fields. It declares no variables, so a rebind only clears
 * the dirty flag.
 */
public class ItemAudioSongVideoBindingImpl extends ItemAudioSongVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view goes to slot 1 of the bindings array; slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.videoplayer, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAudioSongVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root at index 0 and the player at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAudioSongVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrobex.audit_ui_library.weight.JzvdStdTikTok2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared before setRootTag gives it this binding's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag (flag 0), so invalidating leaves exactly one pending bit.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling it does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // first invalidateAll.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables means nothing is pushed to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
