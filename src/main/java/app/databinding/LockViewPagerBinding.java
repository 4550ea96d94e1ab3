/*
 * Declares the typed holder for the lock-screen pager layout and the static entry points that
 * create it. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * Object-typed overloads. Those overloads hand the layout id to ViewDataBinding, which creates the
 * binding and returns it as this type. Use inflate to create a new view tree, and bind when the
 * view already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmelor.newsbd.R;

/**
 * Holds the views of R.layout.fragment_lock_view_pager: the pager of lock-screen pages.
 */
public abstract class LockViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields; LockViewPagerBindingImpl passes 0.
   */
  public LockViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static LockViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached. As with any LayoutInflater call
    // without a root, the layout's root layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LockViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LockViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<LockViewPagerBinding>inflateInternal(inflater, R.layout.fragment_lock_view_pager, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LockViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockViewPagerBinding>inflateInternal(inflater, R.layout.fragment_lock_view_pager, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LockViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the base bind result to this
    // type.
    return (LockViewPagerBinding)bind(component, view, R.layout.fragment_lock_view_pager);
  }
}
