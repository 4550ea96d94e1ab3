/*
 * Concrete binding for circle_award_dialog_layout. A static table maps each view id to a slot,
 * mapBindings fills an 11-slot array from the inflated tree, and the constructor hands the slots
 * to the parent as typed views. No variables or observed fields are kept, so the rebind cycle
 * reduces to one dirty flag. Construction and invalidateAll set the flag, hasPendingBindings reads
 * it, and executeBindings clears it.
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

public class CircleAwardDialogBindingImpl extends CircleAwardDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table read by mapBindings. Slot 0 is left for the root LinearLayout, so the ten ids
   * take slots 1 to 10.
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
    sViewsWithIds.put(R.id.circle_diaolg_dismiss, 1);
    sViewsWithIds.put(R.id.circle_diaolg_content, 2);
    sViewsWithIds.put(R.id.circle_top_img, 3);
    sViewsWithIds.put(R.id.circle_content_layout, 4);
    sViewsWithIds.put(R.id.circle_award_gold_num, 5);
    sViewsWithIds.put(R.id.circle_award_yuanbao_num, 6);
    sViewsWithIds.put(R.id.button_get_card, 7);
    sViewsWithIds.put(R.id.dialog_bottom_bt, 8);
    sViewsWithIds.put(R.id.just_get_money, 9);
    sViewsWithIds.put(R.id.circle_dialog_ad_view, 10);
  }

  public CircleAwardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 must equal the highest slot plus one. For example, R.id.button_get_card maps to
    // 7, so its view lands in bindings[7] and is passed on as buttonGetCard.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public CircleAwardDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[9]
      );
    // Slot 0 is the root view. It is kept here because the parent class has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the inflated root carried, once mapBindings has finished using it to locate
    // views.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. Only the bit 1 is used here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted, without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view values are set. Clearing the flag is the whole rebind, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
