/*
 * Typed handle to the eight views of the dialog_music_open_layout layout: two frame containers, a
 * content ConstraintLayout, a close image, an icon image, a title text, and two plain views. The
 * static inflate and bind methods pass that layout id to the data binding library. The library
 * creates the concrete subclass, which hands the found views to the constructor for storing.
 * Overloads without a component argument use the default component.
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

public abstract class DialogMusicOpenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  /**
   * Parameters arrive in the order the concrete subclass passes them, not the field order. For
   * example, frameContainer comes first even though adContainer is declared first.
   */
  public DialogMusicOpenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ImageView closeIcon,
      ConstraintLayout contentLayout, FrameLayout adContainer, ImageView iconImage,
      TextView titleText, View topView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.adContainer = adContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.topView = topView;
    this.bottomView = bottomView;
  }

  @NonNull
  public static DialogMusicOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the XML layout params of the dialog's root are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMusicOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and then binds the resulting view. When attachToRoot is
    // true, the binding covers the view that was added to root.
    return ViewDataBinding.<DialogMusicOpenLayoutBinding>inflateInternal(inflater, R.layout.dialog_music_open_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMusicOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMusicOpenLayoutBinding>inflateInternal(inflater, R.layout.dialog_music_open_layout, null, false, component);
  }

  public static DialogMusicOpenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicOpenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing this layout's binding class for the given view, so
    // the view must be the root of a dialog_music_open_layout layout.
    return (DialogMusicOpenLayoutBinding)bind(component, view, R.layout.dialog_music_open_layout);
  }
}
