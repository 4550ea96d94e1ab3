/*
 * Data-binding base class for the lock-screen feed layout. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.lock_feed_ad_fragment, and the overloads without a
 * component pass DataBindingUtil's default component. A concrete subclass supplies
 * setSharedViewModel, while the getter reads the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lock.shared.LockSharedViewModel;
import com.valmelor.newsbd.R;

/**
 * Holds R.layout.lock_feed_ad_fragment, the lock-screen feed page, and its sharedViewModel
 * variable.
 */
public abstract class LockFeedBinding extends ViewDataBinding {
  @Nullable
  protected LockSharedViewModel mSharedViewModel;

  public LockFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSharedViewModel(@Nullable LockSharedViewModel sharedViewModel);

  @Nullable
  public LockSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static LockFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the component overload below does with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static LockFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LockFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockFeedBinding>inflateInternal(inflater, R.layout.lock_feed_ad_fragment, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LockFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockFeedBinding>inflateInternal(inflater, R.layout.lock_feed_ad_fragment, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LockFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to
    // LockFeedBinding.
    return (LockFeedBinding)bind(component, view, R.layout.lock_feed_ad_fragment);
  }
}
