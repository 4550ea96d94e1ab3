/*
 * Typed view holder for fragment_clock_in. It covers standard widgets, two ConstraintLayout
 * guidelines, a SmartRefreshLayout, a RecyclerView and the app's HomeTopGoldView. The inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id, and the bind overloads end
 * in ViewDataBinding.bind. Each shorter form fills in DataBindingUtil.getDefaultComponent(). The
 * constructor only copies the views it receives into final fields, so every reference stays fixed
 * for the binding's lifetime.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClockInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView clockInBadge;

  @NonNull
  public final ImageView clockInImage;

  /**
   * Guidelines are invisible ConstraintLayout positioning aids. It is held here because it carries
   * an id.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final HomeTopGoldView goldView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library class so its refresh API can be used without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Eleven views follow the three base arguments, in a fixed order starting with contentFrame.
   * startGuideline and endGuideline share a type, as do titleText and subtitleText, so swapping
   * either pair would still compile but wire the wrong view.
   */
  public FragmentClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Guideline startGuideline, Guideline endGuideline,
      ImageView clockInImage, ImageView clockInBadge, LinearLayout bottomLayout,
      HomeTopGoldView goldView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.clockInImage = clockInImage;
    this.clockInBadge = clockInBadge;
    this.bottomLayout = bottomLayout;
    this.goldView = goldView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, through the two-argument overload with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is
    // returned detached.
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, null, false, component);
  }

  public static FragmentClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view must come from
    // fragment_clock_in.
    return (FragmentClockInBinding)bind(component, view, R.layout.fragment_clock_in);
  }
}
