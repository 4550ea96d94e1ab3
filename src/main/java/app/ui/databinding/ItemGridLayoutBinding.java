/*
 * Gives typed access to the cover image and name text of item_grid_layout and the static ways to
 * get a binding for them. The overloads without a component argument pass DataBindingUtil's
 * default component to the matching Object-taking overload. That overload inflates or binds
 * against R.layout.item_grid_layout through ViewDataBinding. The concrete subclass finds both
 * views in the inflated tree and hands them to the constructor, so each field is set once and not
 * reassigned.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.audit_ui_library.R;

/**
 * Holds the views of R.layout.item_grid_layout, one cell of the audit song grid.
 */
public abstract class ItemGridLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view the subclass maps under R.id.cover_image, at index 1 of its bindings
   * array.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Filled from the view mapped under R.id.subject_name_text, at index 2 of the bindings array.
   */
  @NonNull
  public final TextView subjectNameText;

  public ItemGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView subjectNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.subjectNameText = subjectNameText;
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridLayoutBinding>inflateInternal(inflater, R.layout.item_grid_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridLayoutBinding>inflateInternal(inflater, R.layout.item_grid_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type; the cast rests on passing this
    // layout's id.
    return (ItemGridLayoutBinding)bind(component, view, R.layout.item_grid_layout);
  }
}
