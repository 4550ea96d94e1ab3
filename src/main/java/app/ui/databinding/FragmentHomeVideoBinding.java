/*
 * Exposes the refresh container and the list of fragment_home_video, along with the ways to get
 * the binding. Callers either inflate the layout fresh or bind a view already inflated from it.
 * The plain overloads add DataBindingUtil's default component and forward to the Object-typed
 * overloads, which call ViewDataBinding. Both view fields are final and are set in the
 * constructor.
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
 * Holds the views of R.layout.fragment_home_video: the refreshable vertical video feed.
 */
public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
  /**
   * SmartRefreshLayout container that holds the list and drives pull-to-refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView that shows the feed items.
   */
  @NonNull
  public final RecyclerView songList;

  /**
   * The views arrive already found by a subclass. This constructor only stores them and passes the
   * field count upward.
   */
  public FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView songList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.songList = songList;
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil has at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so layout parameters of the root wait until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoBinding bind(@NonNull View view) {
    // Intended for a view already inflated from fragment_home_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the optional parent and returns it typed as this
    // binding.
    return ViewDataBinding.<FragmentHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_home_video, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeVideoBinding>inflateInternal(inflater, R.layout.fragment_home_video, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-typed result to this class.
    return (FragmentHomeVideoBinding)bind(component, view, R.layout.fragment_home_video);
  }
}
