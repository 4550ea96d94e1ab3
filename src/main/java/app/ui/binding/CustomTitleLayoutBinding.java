/*
 * Typed view holder for custom_title_layout, with helpers to create or attach it. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. Each shorter form supplies DataBindingUtil.getDefaultComponent(). A
 * subclass passes in the views it found, and the constructor copies them into final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class CustomTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View titleBar;

  /**
   * The order is titleBar, backButton, rightImage, titleText, container. The rightImage argument
   * is stored in the rightButton field.
   */
  public CustomTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar, ImageView backButton, ImageView rightImage, TextView titleText,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.rightButton = rightImage;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static CustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is
    // returned unattached.
    return ViewDataBinding.<CustomTitleLayoutBinding>inflateInternal(inflater, R.layout.custom_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTitleLayoutBinding>inflateInternal(inflater, R.layout.custom_title_layout, null, false, component);
  }

  public static CustomTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base method returns ViewDataBinding. The view must have been
    // inflated from custom_title_layout.
    return (CustomTitleLayoutBinding)bind(component, view, R.layout.custom_title_layout);
  }
}
