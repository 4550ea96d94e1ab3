/*
 * Maps the home progress layout's views into an eight-slot array and passes them to
 * HomeProgressBinding in that class's parameter order. The layout declares no variables or
 * observable fields. The only state is the dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it and executeBindings clears it.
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

public class HomeProgressBindingImpl extends HomeProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for the mapped views; slot 0 is kept for the root LinearLayout.
    sViewsWithIds.put(R.id.progress_tops_layout, 1);
    sViewsWithIds.put(R.id.circle_tips_tv, 2);
    sViewsWithIds.put(R.id.current_num, 3);
    sViewsWithIds.put(R.id.progress_content, 4);
    sViewsWithIds.put(R.id.main_time_progress, 5);
    sViewsWithIds.put(R.id.progress_center_img, 6);
    sViewsWithIds.put(R.id.progress_circle_size, 7);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public HomeProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public HomeProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the base parameters. Tips text 2, count text 3, progress bar 5,
    // centre image 6, size text 7, content frame 4, top row 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.dorvilio.am.music.kyvideo.weight.CircleProgressBar) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the root's plain tag after mapping; setRootTag then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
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
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id; the value is not kept anywhere.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observable change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to update in the views, so clearing the flag is the whole bind step.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
