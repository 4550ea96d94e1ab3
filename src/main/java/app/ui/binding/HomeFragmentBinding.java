/*
 * Abstract data-binding base for R.layout.fragment_home, exposing seven views: a background image,
 * two FrameLayouts, three app widgets and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID. The overloads without a component argument
 * fill it from DataBindingUtil.getDefaultComponent(), and bind follows the same path into
 * ViewDataBinding.bind. The constructor only stores the views it is given, so a subclass must
 * supply them in the declared parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.homeweight.HomeIngoView;
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView;
import com.dorvilio.am.music.kyvideo.weight.HomeProgressView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeBackground;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final HomeIngoView ingoView;

  @NonNull
  public final HomeProgressView progressView;

  @NonNull
  public final HomeTopGoldView topGoldView;

  @NonNull
  public final FrameLayout taskLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeBackground, FrameLayout headerLayout, HomeIngoView ingoView,
      HomeProgressView progressView, HomeTopGoldView topGoldView, FrameLayout taskLayout,
      RecyclerView recyclerView) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBackground = homeBackground;
    this.headerLayout = headerLayout;
    this.ingoView = ingoView;
    this.progressView = progressView;
    this.topGoldView = topGoldView;
    this.taskLayout = taskLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the data-binding runtime, which inflates
    // R.layout.fragment_home and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is not a
    // HomeFragmentBinding.
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
  }
}
