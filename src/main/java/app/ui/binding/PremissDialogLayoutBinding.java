/*
 * Typed handle for the premiss_dialog_layout layout, exposing four text views: title, content,
 * confirm and cancel. The static inflate and bind overloads all pass that layout id to the data
 * binding library, using the default component when none is supplied. The library builds the
 * concrete binding and hands the four views to the constructor, which stores them unchanged.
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

public abstract class PremissDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is cancel, confirm, content, title, matching the field declarations. A
   * subclass must pass the views in that order or the fields receive the wrong text views.
   */
  public PremissDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView confirmText, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static PremissDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML layout params of the dialog's
    // root are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PremissDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremissDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding covers the view that gets added to root. When it is
    // false, root only supplies layout params.
    return ViewDataBinding.<PremissDialogLayoutBinding>inflateInternal(inflater, R.layout.premiss_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PremissDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremissDialogLayoutBinding>inflateInternal(inflater, R.layout.premiss_dialog_layout, null, false, component);
  }

  public static PremissDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremissDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from premiss_dialog_layout; the cast depends on the library
    // returning this layout's binding class.
    return (PremissDialogLayoutBinding)bind(component, view, R.layout.premiss_dialog_layout);
  }
}
