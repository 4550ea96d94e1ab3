/*
 * Holds typed references to the views of the dialog_new_user_layout layout: a dismiss image, a
 * content layout, a count text, a bottom button text and an ad container frame. Static factories
 * fill in DataBindingUtil's default component when none is given and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass
 * must supply the views through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class NewUserDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView userNumText;

  /**
   * The parameter order is bottomButton, contentLayout, dismissButton, adContainer, userNumText,
   * and it differs from the field order. A subclass must follow this order.
   */
  public NewUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomButton, ConstraintLayout contentLayout, ImageView dismissButton,
      FrameLayout adContainer, TextView userNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.contentLayout = contentLayout;
    this.dismissButton = dismissButton;
    this.adContainer = adContainer;
    this.userNumText = userNumText;
  }

  @NonNull
  public static NewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each overload that takes a root ends here, with the caller's root and attach flag passed
    // through as given.
    return ViewDataBinding.<NewUserDialogBinding>inflateInternal(inflater, R.layout.dialog_new_user_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewUserDialogBinding>inflateInternal(inflater, R.layout.dialog_new_user_layout, null, false, component);
  }

  public static NewUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_new_user_layout for the framework's bind and
    // this cast to succeed.
    return (NewUserDialogBinding)bind(component, view, R.layout.dialog_new_user_layout);
  }
}
