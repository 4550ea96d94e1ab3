/*
 * Typed handle for the fragment_novel layout, exposing only a FrameLayout container. The static
 * inflate and bind methods all reduce to a data binding library call with that layout id, filling
 * in the default component when none is given. The library builds the concrete binding and passes
 * the container to the constructor, which stores it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class FragmentNovelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its array of observable-field
   * listeners from it.
   */
  public FragmentNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the XML layout params of the root are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<FragmentNovelBinding>inflateInternal(inflater, R.layout.fragment_novel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelBinding>inflateInternal(inflater, R.layout.fragment_novel, null, false, component);
  }

  public static FragmentNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_novel layout for the library to return this type;
    // the cast assumes it.
    return (FragmentNovelBinding)bind(component, view, R.layout.fragment_novel);
  }
}
