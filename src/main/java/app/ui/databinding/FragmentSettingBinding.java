/*
 * Exposes the six views of fragment_setting and the ways to obtain the binding. Callers either
 * inflate the layout fresh or attach to a view already inflated from it. The overloads without a
 * component argument supply DataBindingUtil's default and forward to the Object-typed overloads,
 * which call ViewDataBinding. The view fields are final and are assigned in the constructor from
 * views a subclass has already found.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.audit_ui_library.R;
import com.ralrobex.audit_ui_library.weight.IOSSwitchButton;

/**
 * Holds the views of R.layout.fragment_setting, the audit settings tab: the user id, the policy,
 * about and feedback rows and the push switch.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The about, feedback, notice and privacy rows are TextViews themselves, not containers, despite
   * their Layout suffix.
   */
  @NonNull
  public final TextView aboutUsLayout;

  @NonNull
  public final TextView feedBackLayout;

  @NonNull
  public final TextView noticeForUseLayout;

  @NonNull
  public final TextView privacyAgreementLayout;

  /**
   * An IOSSwitchButton rather than a standard switch, so the toggle is read and set through that
   * class.
   */
  @NonNull
  public final IOSSwitchButton pushFlagSwitch;

  /**
   * Text view where the user id is shown.
   */
  @NonNull
  public final TextView userIdText;

  /**
   * The parameters are in alphabetical field order, and a subclass must pass its views in exactly
   * this order.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsLayout, TextView feedBackLayout, TextView noticeForUseLayout,
      TextView privacyAgreementLayout, IOSSwitchButton pushFlagSwitch, TextView userIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLayout = aboutUsLayout;
    this.feedBackLayout = feedBackLayout;
    this.noticeForUseLayout = noticeForUseLayout;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.pushFlagSwitch = pushFlagSwitch;
    this.userIdText = userIdText;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_setting; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setting under the optional parent and returns it typed as
    // this class.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed result of ViewDataBinding.bind to this class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
