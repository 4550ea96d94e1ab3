/*
 * Holds typed references to the views of the fragment_song layout: two RecyclerViews, a refresh
 * layout, a container frame, several custom views and the binding of an included header layout. A
 * concrete subclass must supply these views through the constructor. Static inflate and bind
 * factories fill in DataBindingUtil's default component when none is given and then delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_song.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.homeweight.HomeIngoView;
import com.dorvilio.am.music.kyvideo.homeweight.HomeTopGoldView;
import com.dorvilio.am.music.kyvideo.utils.SongFloatingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSongBinding extends ViewDataBinding {
  @NonNull
  public final HomeIngoView ingoView;

  @NonNull
  public final LinadTipViewBinding includedHeader;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SongFloatingLayout floatingLayout;

  @NonNull
  public final HomeTopGoldView topGoldView;

  @NonNull
  public final RecyclerView songRecyclerView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order differs from the field order, so a subclass must match this order when it
   * passes views. Passing the two RecyclerViews in swapped order would silently exchange
   * songRecyclerView and topRecyclerView.
   */
  public FragmentSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeIngoView ingoView, LinadTipViewBinding includedHeader, RecyclerView songRecyclerView,
      RecyclerView topRecyclerView, FrameLayout flContainer, SongFloatingLayout floatingLayout,
      HomeTopGoldView topGoldView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingoView = ingoView;
    this.includedHeader = includedHeader;
    // Makes the header's binding a child of this binding so the framework handles both together.
    setContainedBinding(this.includedHeader);
    this.songRecyclerView = songRecyclerView;
    this.topRecyclerView = topRecyclerView;
    this.flContainer = flContainer;
    this.floatingLayout = floatingLayout;
    this.topGoldView = topGoldView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a root ends here, with the caller's root and attach flag passed
    // through unchanged.
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, null, false, component);
  }

  public static FragmentSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_song layout for the framework's bind and
    // this cast to succeed.
    return (FragmentSongBinding)bind(component, view, R.layout.fragment_song);
  }
}
