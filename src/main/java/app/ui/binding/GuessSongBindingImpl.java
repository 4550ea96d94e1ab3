/*
 * Binds the guess-song item layout without any data variables. The static id table tells
 * mapBindings which views to collect into a six-slot array, and the second constructor hands those
 * views to the base class. A single dirty bit in mDirtyFlags records whether a rebind is pending.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under
 * this object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.guess_song.view.AnswerItemView;
import com.dorvilio.am.music.kyvideo.guess_song.view.JzvdStdTikTok;
import com.dorvilio.am.music.kyvideo.guess_song.view.SongsRewardView;

public class GuessSongBindingImpl extends ItemSongVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root, so these start
        // at 1, and the size passed below (6) is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoplayer, 1);
        sViewsWithIds.put(R.id.gl_hor65, 2);
        sViewsWithIds.put(R.id.tv_first_answer, 3);
        sViewsWithIds.put(R.id.tv_sec_answer, 4);
        sViewsWithIds.put(R.id.reward_view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuessSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both constructors end in the array form; this one first maps the inflated tree into the
        // six slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GuessSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order: slot 2 (the
        // guideline) comes first and slot 1 (the video player) last. The 0 registers no observable
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (SongsRewardView) bindings[5]
            , (AnswerItemView) bindings[3]
            , (AnswerItemView) bindings[4]
            , (JzvdStdTikTok) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done, then stores this binding on the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x1 and asks
        // for a rebind.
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
        // Accepts any id and ignores the value, since no variables exist to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only clears the flag; hasPendingBindings
        // then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
