/*
 * Declares the typed binding for the dialog_wechat_login layout, exposing its login button,
 * consent checkbox and policy text. The helpers without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated Object-component variants.
 * Those pass R.layout.dialog_wechat_login to ViewDataBinding.inflateInternal or bind, which return
 * the binding the library maps to that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

/**
 * Holds the views of R.layout.dialog_wechat_login: the WeChat sign-in button, the consent box and
 * the policy text.
 */
public abstract class DialogWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final TextView tvLoginPolicy;

  /**
   * Subclasses pass the views in this order: button, checkbox, policy text. Each cast in the
   * implementation must line up with its position.
   */
  public DialogWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginButton, CheckBox loginCheckBox, TextView tvLoginPolicy) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginCheckBox = loginCheckBox;
    this.tvLoginPolicy = tvLoginPolicy;
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWechatLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_wechat_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's concrete type comes from the library's layout-to-binding mapping.
    return ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (DialogWechatLoginBinding)bind(component, view, R.layout.dialog_wechat_login);
  }
}
