/*
 * Maps the withdraw task dialog's views into a six-slot array and passes them to
 * WithdrawTaskDialogBinding. The root is passed as that class's rootView, so no separate root
 * field is kept here. The layout binds no variables or observable fields. mDirtyFlags is the only
 * state, shared by invalidateAll, hasPendingBindings and executeBindings under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.utils.LuckyNoticeView;

public class WithdrawTaskDialogBindingImpl extends WithdrawTaskDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for the five views; slot 0 is taken by the root.
    sViewsWithIds.put(R.id.lucky_notice_layout, 1);
    sViewsWithIds.put(R.id.close_dialog_bt, 2);
    sViewsWithIds.put(R.id.withdraw_task_title, 3);
    sViewsWithIds.put(R.id.help_protocol_bt, 4);
    sViewsWithIds.put(R.id.withdraw_task_list, 5);
  }

  public WithdrawTaskDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public WithdrawTaskDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base class's alphabetical order. Close button (slot 2), help button
    // (4), notice view (1), root (0), list (5), title (3).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (LuckyNoticeView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // the root layout is held by the base binding
    this.rootView.setTag(null);
    // Stores this binding on the root view so it can be found from the view.
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x1 and schedules executeBindings.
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
            // Any nonzero value counts as pending, whether the initial all-ones or 0x1 from
            // invalidateAll.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id; the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Binding only clears the flag, since no views depend on expressions.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
