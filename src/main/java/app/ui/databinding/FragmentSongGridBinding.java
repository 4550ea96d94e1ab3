/*
 * Exposes the refresh container and grid list of fragment_song_grid, and the ways to get the
 * binding. Callers either inflate the layout fresh or bind to a view already inflated from it. The
 * plain overloads add DataBindingUtil's default component and forward to the Object-typed
 * overloads, which do the work through ViewDataBinding. Both view fields are final and are set in
 * the constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.audit_ui_library.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_song_grid: the refreshable two-column song grid.
 */
public abstract class FragmentSongGridBinding extends ViewDataBinding {
  /**
   * The RecyclerView inside the refresh container that lists the songs.
   */
  @NonNull
  public final RecyclerView gridList;

  /**
   * SmartRefreshLayout wrapping the grid to provide pull-to-refresh.
   */
  @NonNull
  public final SmartRefreshLayout songListRefresh;

  /**
   * The parameters are in alphabetical order, grid list before refresh container, and the subclass
   * passes its views to match.
   */
  public FragmentSongGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridList, SmartRefreshLayout songListRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridList = gridList;
    this.songListRefresh = songListRefresh;
  }

  @NonNull
  public static FragmentSongGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil has at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSongGridBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_song_grid.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSongGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the optional parent and returns it typed as this
    // binding.
    return ViewDataBinding.<FragmentSongGridBinding>inflateInternal(inflater, R.layout.fragment_song_grid, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSongGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSongGridBinding>inflateInternal(inflater, R.layout.fragment_song_grid, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSongGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result of ViewDataBinding.bind to this class.
    return (FragmentSongGridBinding)bind(component, view, R.layout.fragment_song_grid);
  }
}
