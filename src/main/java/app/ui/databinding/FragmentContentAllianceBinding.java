/*
 * Exposes the one FrameLayout of fragment_content_alliance and the ways to create the binding:
 * inflate a new copy, or bind to a view already inflated from that layout. The non-deprecated
 * overloads only add DataBindingUtil's default component and forward to the Object-typed
 * overloads, which hand the work to ViewDataBinding. The field is set once in the constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.audit_ui_library.R;

/**
 * Holds the views of R.layout.fragment_content_alliance: the frame the content page is shown in.
 */
public abstract class FragmentContentAllianceBinding extends ViewDataBinding {
  /**
   * The frame that the page's content is placed in. It is final, so it always refers to the view
   * found when the binding was built.
   */
  @NonNull
  public final FrameLayout contentVideoLayout;

  /**
   * A subclass calls this with the frame it has found in the inflated tree. The local field count
   * is passed on to ViewDataBinding.
   */
  public FragmentContentAllianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentVideoLayout = contentVideoLayout;
  }

  @NonNull
  public static FragmentContentAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentAllianceBinding bind(@NonNull View view) {
    // For a view that is already inflated; it needs no inflation, only a lookup and binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentContentAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into the given parent and returns the binding cast to
    // this class.
    return ViewDataBinding.<FragmentContentAllianceBinding>inflateInternal(inflater, R.layout.fragment_content_alliance, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentContentAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentContentAllianceBinding>inflateInternal(inflater, R.layout.fragment_content_alliance, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentContentAllianceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so it is cast to this class here.
    return (FragmentContentAllianceBinding)bind(component, view, R.layout.fragment_content_alliance);
  }
}
