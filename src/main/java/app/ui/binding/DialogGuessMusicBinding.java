/*
 * Declares the typed binding for the guide dialog layout, exposing its bottom button, dismiss icon
 * and first subtitle. The helpers without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated Object-component variants. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_guess_music_layout, and the library
 * returns the binding mapped to that id.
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

/**
 * Holds the views of R.layout.dialog_guess_music_layout, the first-song guide dialog.
 */
public abstract class DialogGuessMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBottomBt;

  @NonNull
  public final ImageView guessDialogDismiss;

  @NonNull
  public final TextView guessSubtitle1;

  /**
   * Subclasses pass the three views in this parameter order: button, dismiss icon, subtitle.
   * Positions must line up with the casts in the implementation.
   */
  public DialogGuessMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBottomBt, ImageView guessDialogDismiss, TextView guessSubtitle1) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomBt = dialogBottomBt;
    this.guessDialogDismiss = guessDialogDismiss;
    this.guessSubtitle1 = guessSubtitle1;
  }

  @NonNull
  public static DialogGuessMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuessMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuessMusicBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_guess_music_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogGuessMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library maps to this layout id.
    return ViewDataBinding.<DialogGuessMusicBinding>inflateInternal(inflater, R.layout.dialog_guess_music_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogGuessMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuessMusicBinding>inflateInternal(inflater, R.layout.dialog_guess_music_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGuessMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (DialogGuessMusicBinding)bind(component, view, R.layout.dialog_guess_music_layout);
  }
}
