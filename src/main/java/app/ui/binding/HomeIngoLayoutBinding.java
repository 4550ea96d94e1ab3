/*
 * Exposes the five views of the treasure-box and voice-packet layout as final fields, set once by
 * a subclass constructor. The static inflate and bind overloads supply the default binding
 * component when the caller gives none. They then pass R.layout.home_ingo_layout to
 * ViewDataBinding's helpers, which build the concrete subclass and return it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvilio.am.music.R;

/**
 * Holds the views of R.layout.home_ingo_layout: the treasure box with its countdown and the voice
 * red packet with its countdown.
 */
public abstract class HomeIngoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView treasureImgAnim;

  @NonNull
  public final LinearLayout treasureLayout;

  @NonNull
  public final TextView treasureTime;

  @NonNull
  public final LinearLayout voiceAdLayout;

  @NonNull
  public final TextView voiceAdTime;

  /**
   * The arguments are positional: the animation view, the treasure container and its countdown
   * text, then the voice container and its countdown text. HomeIngoLayoutBindingImpl passes them
   * in exactly this order.
   */
  public HomeIngoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView treasureImgAnim, LinearLayout treasureLayout, TextView treasureTime,
      LinearLayout voiceAdLayout, TextView voiceAdTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.treasureImgAnim = treasureImgAnim;
    this.treasureLayout = treasureLayout;
    this.treasureTime = treasureTime;
    this.voiceAdLayout = voiceAdLayout;
    this.voiceAdTime = voiceAdTime;
  }

  @NonNull
  public static HomeIngoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeIngoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeIngoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HomeIngoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the LayoutParams for the layout's top view even if
    // attachToRoot is false. With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<HomeIngoLayoutBinding>inflateInternal(inflater, R.layout.home_ingo_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HomeIngoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeIngoLayoutBinding>inflateInternal(inflater, R.layout.home_ingo_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HomeIngoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a home_ingo_layout inflation. A view from another
    // layout would yield a binding of a different class.
    return (HomeIngoLayoutBinding)bind(component, view, R.layout.home_ingo_layout);
  }
}
