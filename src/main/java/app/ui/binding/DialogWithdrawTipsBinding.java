/*
 * Declares the typed view holder for the withdraw tips dialog layout, exposing two text buttons, a
 * title, a subtitle and a top icon. A subclass looks up the views and passes them to the
 * constructor. The static inflate and bind methods build instances through the data binding base
 * class. The component-free overloads delegate to the deprecated ones using DataBindingUtil's
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class DialogWithdrawTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the buttons, then the subtitle, title and icon. This differs from the field declaration
   * order, so subclasses must pass views in this order.
   */
  public DialogWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFirst, TextView btnSecond, TextView tvSubtitle, TextView tvTitle,
      ImageView ivTopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.ivTopIcon = ivTopIcon;
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two below name dialog_withdraw_tips_layout; the others route to
    // them.
    return ViewDataBinding.<DialogWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tips_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tips_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWithdrawTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing tree inflated from dialog_withdraw_tips_layout.
    return ViewDataBinding.<DialogWithdrawTipsBinding>bind(component, view, R.layout.dialog_withdraw_tips_layout);
  }
}
