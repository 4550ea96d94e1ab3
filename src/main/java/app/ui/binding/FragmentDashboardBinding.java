/*
 * Exposes the six views of the task-tab layout as final fields, and offers static ways to get an
 * instance. The constructor only stores the views a subclass hands it, in parameter order. Each
 * overload that takes no component passes DataBindingUtil's default one to the deprecated overload
 * of the same shape. The deprecated overloads inflate or bind R.layout.fragment_dashboard through
 * ViewDataBinding's helpers and cast the result to this type.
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
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView;
import com.dorvilio.am.music.kyvideo.homeweight.TaskTopRedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_dashboard, the task tab: the gold header, the red-packet
 * card, the refreshable task list and the ad slot.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout taskAdView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HomeTopGoldView topGoldView;

  @NonNull
  public final ImageView taskTopIcon;

  @NonNull
  public final TaskTopRedView taskTopRedView;

  /**
   * A subclass passes views it has already found in the inflated tree. The arguments are
   * positional, so swapping two views of the same type would compile but bind the wrong view.
   */
  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout taskAdView, RecyclerView rvList, SmartRefreshLayout refreshLayout,
      HomeTopGoldView topGoldView, ImageView taskTopIcon, TaskTopRedView taskTopRedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskAdView = taskAdView;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.topGoldView = topGoldView;
    this.taskTopIcon = taskTopIcon;
    this.taskTopRedView = taskTopRedView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root's layout_ attributes therefore
    // get no parent LayoutParams, and the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.fragment_dashboard. The layout id is
    // passed so the helper builds the binding class that matches it.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
