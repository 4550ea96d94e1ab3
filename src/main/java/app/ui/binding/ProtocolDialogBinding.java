/*
 * Holds typed references to the five text views of the protocol_dialog_layout layout. Static
 * factories fill in DataBindingUtil's default component when none is given and then delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass
 * must supply the views through the constructor, in the constructor's parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class ProtocolDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView titleText;

  /**
   * The order here is agreeButton, cancelButton, contentText, otherText, titleText. Because all
   * five are TextViews, passing them in a different order compiles but assigns the wrong views.
   */
  public ProtocolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeButton, TextView cancelButton, TextView contentText, TextView otherText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.otherText = otherText;
    this.titleText = titleText;
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a root ends here, with the caller's root and attach flag passed
    // through unchanged.
    return ViewDataBinding.<ProtocolDialogBinding>inflateInternal(inflater, R.layout.protocol_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProtocolDialogBinding>inflateInternal(inflater, R.layout.protocol_dialog_layout, null, false, component);
  }

  public static ProtocolDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated protocol_dialog_layout before it can be bound and
    // cast.
    return (ProtocolDialogBinding)bind(component, view, R.layout.protocol_dialog_layout);
  }
}
