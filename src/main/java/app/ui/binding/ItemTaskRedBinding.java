/*
 * Declares the typed view holder for the red task item layout, holding a title, an icon, a value
 * text and a LinearLayout field named root. The subclass passes the looked-up views to the
 * constructor. The static inflate and bind methods create instances through the data binding base
 * class, and the component-free overloads delegate using DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class ItemTaskRedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameters come as title, icon, value, then root, so subclasses must pass views in this order.
   */
  public ItemTaskRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivIcon, TextView tvValue, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
    this.root = root;
  }

  @NonNull
  public static ItemTaskRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemTaskRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_task_red_layout is named only here and in the two overloads below.
    return ViewDataBinding.<ItemTaskRedBinding>inflateInternal(inflater, R.layout.item_task_red_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemTaskRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRedBinding>inflateInternal(inflater, R.layout.item_task_red_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTaskRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an explicit cast instead of a generic type argument. The result is the binding built
    // for item_task_red_layout, and a binding of any other type fails the cast with
    // ClassCastException.
    return (ItemTaskRedBinding) ViewDataBinding.bind(component, view, R.layout.item_task_red_layout);
  }
}
