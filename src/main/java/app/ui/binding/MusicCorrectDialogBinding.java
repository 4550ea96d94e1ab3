/*
 * Abstract data-binding base for R.layout.dialog_music_correct_layout, declaring fifteen view
 * fields: text and icon views, the root ConstraintLayout and several container layouts. The
 * constructor stores each argument in the field of the same position, and GuessDialogBinding
 * relies on that order when it passes slots of its bindings array. The inflate and bind overloads
 * fill a missing component from DataBindingUtil.getDefaultComponent(). They end in
 * ViewDataBinding.inflateInternal or bind with the fixed layout ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class MusicCorrectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout guessLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView redNumText;

  @NonNull
  public final ImageView redIcon;

  @NonNull
  public final LinearLayout ingoLayout;

  @NonNull
  public final ImageView ingoIcon;

  @NonNull
  public final LinearLayout ingoLayoutAlt;

  @NonNull
  public final TextView ingoNumText;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView justGetText;

  /**
   * Root of the layout. In GuessDialogBinding it is bindings[0], the slot mapBindings fills with
   * the root, and that constructor clears this view's tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Parameter order is part of the contract with subclasses. Swapping two parameters of the same
   * type, such as the TextViews title, timeText and redNumText, still compiles but binds the wrong
   * views.
   */
  public MusicCorrectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, FrameLayout contentLayout, FrameLayout guessLayout, TextView timeText,
      TextView redNumText, ImageView redIcon, LinearLayout ingoLayout, ImageView ingoIcon,
      LinearLayout ingoLayoutAlt, TextView ingoNumText, ImageView topIcon, TextView justGetText,
      ConstraintLayout rootLayout, ImageView dismissIcon, FrameLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.contentLayout = contentLayout;
    this.guessLayout = guessLayout;
    this.timeText = timeText;
    this.redNumText = redNumText;
    this.redIcon = redIcon;
    this.ingoLayout = ingoLayout;
    this.ingoIcon = ingoIcon;
    this.ingoLayoutAlt = ingoLayoutAlt;
    this.ingoNumText = ingoNumText;
    this.topIcon = topIcon;
    this.justGetText = justGetText;
    this.rootLayout = rootLayout;
    this.dismissIcon = dismissIcon;
    this.adLayout = adLayout;
  }

  @NonNull
  public static MusicCorrectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; with a null root and attachToRoot false, the
    // result is detached.
    return ViewDataBinding.<MusicCorrectDialogBinding>inflateInternal(inflater, R.layout.dialog_music_correct_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MusicCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicCorrectDialogBinding>inflateInternal(inflater, R.layout.dialog_music_correct_layout, null, false, component);
  }

  public static MusicCorrectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicCorrectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is not a
    // MusicCorrectDialogBinding.
    return (MusicCorrectDialogBinding)bind(component, view, R.layout.dialog_music_correct_layout);
  }
}
