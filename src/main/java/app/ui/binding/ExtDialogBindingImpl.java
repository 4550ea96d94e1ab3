/*
 * Concrete binding for ext_dialog. Five ids are mapped to slots 1 to 5, and mapBindings fills a
 * six-slot array. The constructor passes the slots to the parent, and slot 0, the root
 * LinearLayout, becomes rootLayout. A single dirty flag is set on construction and by
 * invalidateAll, and cleared by executeBindings, which sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public class ExtDialogBindingImpl extends ExtDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot table for mapBindings. For example, R.id.txt_ok maps to 4, so bindings[4] becomes txtOk.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_msg, 1);
    sViewsWithIds.put(R.id.line_b, 2);
    sViewsWithIds.put(R.id.txt_cancler, 3);
    sViewsWithIds.put(R.id.txt_ok, 4);
    sViewsWithIds.put(R.id.ext_dialog_ad_view, 5);
  }

  public ExtDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are needed: the root at 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ExtDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // The root is itself a parent field here, so its tag is cleared through rootLayout instead of
    // a separate root field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces the first pending rebind.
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
    // Every variable id is reported as accepted, and nothing is stored.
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
      // Only the flag is reset, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
