/*
 * Abstract data-binding base for R.layout.main_tabs_layout, exposing three LinearLayout tab
 * containers plus three icon and text pairs; the first pair is named homeIcon and homeText. The
 * shorter inflate and bind forms fetch DataBindingUtil.getDefaultComponent() and delegate. The
 * longest forms call ViewDataBinding.inflateInternal or bind with the fixed layout ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final LinearLayout tabLayoutOne;

  @NonNull
  public final LinearLayout tabLayoutTwo;

  @NonNull
  public final LinearLayout tabLayoutThree;

  @NonNull
  public final ImageView tabIconTwo;

  @NonNull
  public final TextView tabTextTwo;

  @NonNull
  public final ImageView tabIconThree;

  @NonNull
  public final TextView tabTextThree;

  /**
   * A subclass must pass the nine views in exactly this order, since each parameter is stored into
   * the field of matching position.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIcon, TextView homeText, LinearLayout tabLayoutOne, LinearLayout tabLayoutTwo,
      LinearLayout tabLayoutThree, ImageView tabIconTwo, TextView tabTextTwo,
      ImageView tabIconThree, TextView tabTextThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.tabLayoutOne = tabLayoutOne;
    this.tabLayoutTwo = tabLayoutTwo;
    this.tabLayoutThree = tabLayoutThree;
    this.tabIconTwo = tabIconTwo;
    this.tabTextTwo = tabTextTwo;
    this.tabIconThree = tabIconThree;
    this.tabTextThree = tabTextThree;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return MainTabsBinding directly, so no cast
    // is needed here, unlike in bind below.
    return ViewDataBinding.<MainTabsBinding>inflateInternal(inflater, R.layout.main_tabs_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTabsBinding>inflateInternal(inflater, R.layout.main_tabs_layout, null, false, component);
  }

  /**
   * Uses the default component. bind(view, component) then casts the result to MainTabsBinding and
   * throws ClassCastException if the returned binding is of another type.
   */
  public static MainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTabsBinding)bind(component, view, R.layout.main_tabs_layout);
  }
}
