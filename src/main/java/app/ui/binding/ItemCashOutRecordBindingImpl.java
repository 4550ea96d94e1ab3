/*
 * Concrete binding for item_cash_out_record. A static table assigns five ids to slots 1 to 5, and
 * mapBindings fills a six-slot array from the tree. The constructor passes those slots to the
 * parent in its parameter order and keeps the root ConstraintLayout from slot 0. One dirty flag
 * tracks pending rebinds: construction sets it, and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class ItemCashOutRecordBindingImpl extends ItemCashOutRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example, R.id.tv_cash_num maps to 1, so bindings[1] becomes cashNum, and tv_cash_date maps
   * to 2 and becomes cashDate.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cash_num, 1);
    sViewsWithIds.put(R.id.tv_cash_date, 2);
    sViewsWithIds.put(R.id.tv_cashout_status, 3);
    sViewsWithIds.put(R.id.view_dashline, 4);
    sViewsWithIds.put(R.id.tv_cashout_info, 5);
  }

  public ItemCashOutRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemCashOutRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (com.dorvilio.am.music.kyvideo.weight.TextViewWithDecoration) bindings[3]
      , (android.view.View) bindings[4]
      );
    // The root ConstraintLayout is held only here, because the parent has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag so the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value means a rebind is pending.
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
    // Accepts any variable id without storing it.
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
      // Nothing to apply, so resetting the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
