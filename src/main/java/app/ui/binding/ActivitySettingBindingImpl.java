/*
 * Binds the settings screen. The static tables tell mapBindings where each view and the included
 * title layout go in a 22-slot array, and the constructor hands those slots to the abstract
 * parent. The layout has no binding expressions, so the dirty-flag work only keeps the included
 * title binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then forward to customTitle. After construction, every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Describes the single included layout: slot 0 contains it, and its binding is placed at slot
     * 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 22 slots that mapBindings fills, so include indexes and view indexes
        // share one numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The arguments are parallel arrays giving the layout name, target slot and layout
        // resource for each include inside the view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"custom_title_layout"},
            new int[] {1},
            new int[] {R.layout.custom_title_layout});
        // Maps each view id to its slot. Slot 0 is the root and slot 1 the include, so the ids run
        // from 2 to 21, giving 22 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.rl_user, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_1, 5);
        sViewsWithIds.put(R.id.tv_user_1id, 6);
        sViewsWithIds.put(R.id.tv_user_2, 7);
        sViewsWithIds.put(R.id.tv_user_2nickname, 8);
        sViewsWithIds.put(R.id.tv_user_3, 9);
        sViewsWithIds.put(R.id.tv_user_3grade, 10);
        sViewsWithIds.put(R.id.item_user_agreement, 11);
        sViewsWithIds.put(R.id.item_privacy_policy, 12);
        sViewsWithIds.put(R.id.item_feedback, 13);
        sViewsWithIds.put(R.id.item_version_check, 14);
        sViewsWithIds.put(R.id.item_account_cancel, 15);
        sViewsWithIds.put(R.id.item_switch_notify, 16);
        sViewsWithIds.put(R.id.tv_recommend_title, 17);
        sViewsWithIds.put(R.id.btn_recommend, 18);
        sViewsWithIds.put(R.id.item_about_us, 19);
        sViewsWithIds.put(R.id.tv_log_out, 20);
        sViewsWithIds.put(R.id.tv_login_now, 21);
    }
    // 0x1: included title layout changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single included binding watched through
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ralrobex.audit_ui_library.weight.IOSSwitchButton) bindings[18]
            , (app.ui.binding.CustomTitleLayoutBinding) bindings[1]
            , (com.dorvilio.am.music.kyvideo.weight.SettingItem) bindings[19]
            , (com.dorvilio.am.music.kyvideo.weight.SettingItem) bindings[15]
            , (com.dorvilio.am.music.kyvideo.weight.SettingItem) bindings[13]
            , (com.dorvilio.am.music.kyvideo.weight.SettingItem) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dorvilio.am.music.kyvideo.weight.SettingItem) bindings[11]
            , (com.dorvilio.am.music.kyvideo.weight.SettingItem) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorvilio.am.music.kyvideo.uikit.gradient.GradientView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout, kept here in addition to the parent's fields.
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is no longer set on
        // it.
        this.rootLayout4.setTag(null);
        // Stores this binding on root, so a later bind of the same view can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial flags with the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so one invalidateAll call refreshes both layouts.
        customTitle.invalidateAll();
        // Runs after the flags are set, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first under the lock; the title binding is asked
            // only when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the included title observes the same lifecycle owner as this binding.
            customTitle.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field. Any other id falls through and returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomTitle((app.ui.binding.CustomTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomTitle(app.ui.binding.CustomTitleLayoutBinding CustomTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other field ids reported by the title are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title runs, so a change that arrives during the pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(customTitle);
    }
}
