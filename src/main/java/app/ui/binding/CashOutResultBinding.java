/*
 * Maps the cash-out result layout's views to typed fields and keeps a dirty-flag word for pending
 * rebinds. The static tables tell mapBindings which array slot each view id fills and where the
 * included title layout goes. The second constructor casts those slots into the parent
 * constructor. invalidateAll and changes reported by the included title set bits in mDirtyFlags.
 * executeBindings clears the bits and passes the rebind on to the included title binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CashOutResultBinding extends CashoutSuccBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the slot count given to mapBindings; slot 0 is the root layout, and
        // its include puts custom_title_layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"custom_title_layout"},
            new int[] {1},
            new int[] {com.dorvilio.am.music.R.layout.custom_title_layout});
        // Each id maps to the slot the second constructor reads; for example
        // fl_cashout_result_ad_container goes to slot 13, which becomes the first FrameLayout
        // argument. Slots 2 to 14 must stay unique and below 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvilio.am.music.R.id.view_bg_1, 2);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.iv_clock, 3);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.view_dashline, 4);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.iv_check, 5);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.tv_tip_with_name, 6);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.view_bg_2, 7);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.tv_cashout_number, 8);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.view_bg_3, 9);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.name_text, 10);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.tv_wechat_account, 11);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.tv_return, 12);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.fl_cashout_result_ad_container, 13);
        sViewsWithIds.put(com.dorvilio.am.music.R.id.fl_cashout_result_ad_full, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CashOutResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 15-entry array indexed as in sIncludes and
        // sViewsWithIds; the delegate constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CashOutResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included title binding, which
        // onFieldChange handles as field 0. Arguments follow the superclass parameter list, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (CustomTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to root so a later lookup on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Field initializers have already run at this point, so invalidateAll replaces the
        // all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2), dropping any pending 0x1 bit, and invalidates the included title
     * separately so both bindings rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, and also reports pending work when only
     * the included title still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the included title so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title, is observed; any other id returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomTitle((CustomTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomTitle(CustomTitleLayoutBinding CustomTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids leave the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before any work; this layout has nothing of its own to set, so the
     * only step is running the included title's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedTitle);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
