/*
 * Declares the typed holder for the welcome layout, exposing splashContainer, and the static ways
 * to get one. Its layout and ids come from the base_api_keep module's R class. The short overloads
 * pass the default component to the Object-typed overloads. Those ask ViewDataBinding to inflate
 * or bind R.layout.layout_welcom_fragment and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelor.android.base_api_keep.R;

/**
 * Holds the views of R.layout.layout_welcom_fragment: the frame the splash ad is shown in.
 */
public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  /**
   * _localFieldCount is the count of observed fields; WelcomeFragmentBindingImpl passes 0.
   */
  public WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root, and the root layout params
    // from the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root before the binding is returned.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.layout_welcom_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.layout_welcom_fragment, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Use on a view already inflated from this layout; the cast narrows the base result to this
    // type.
    return (WelcomeFragmentBinding)bind(component, view, R.layout.layout_welcom_fragment);
  }
}
