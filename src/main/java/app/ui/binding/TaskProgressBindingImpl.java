/*
 * Maps five view ids to slots 1 to 5, fills a six-slot array with mapBindings, and hands the slots
 * to the ItemWithdrawBinding constructor as three TextViews, a LinearLayout and a ProgressBar. The
 * root LinearLayout in slot 0 is kept in its own field. As in the other bindings, one dirty flag
 * is set on construction and by invalidateAll, and cleared by executeBindings, which sets no view
 * values.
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

public class TaskProgressBindingImpl extends ItemWithdrawBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example, R.id.task_progress_bar maps to 3, so bindings[3] is cast to ProgressBar.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 1);
    sViewsWithIds.put(R.id.progress_layout, 2);
    sViewsWithIds.put(R.id.task_progress_bar, 3);
    sViewsWithIds.put(R.id.item_current_num, 4);
    sViewsWithIds.put(R.id.item_task_status, 5);
  }

  public TaskProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public TaskProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as 4, 5, 1, 2, 3, matching the parent constructor's parameter order. The
    // three TextView casts share a type, so a wrong slot would still compile.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ProgressBar) bindings[3]
      );
    // The root LinearLayout from slot 0 is held only in this class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind.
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
    boolean variableSet = true;
    // Reports every variable id as accepted, and stores nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
