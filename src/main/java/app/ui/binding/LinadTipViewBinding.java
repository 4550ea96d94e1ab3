/*
 * Typed view holder for linadui_tip_view: three TextViews, an ImageView and a ConstraintLayout.
 * The inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind. The shorter forms add
 * DataBindingUtil.getDefaultComponent(). The constructor stores the given views in final fields,
 * so they cannot be replaced later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class LinadTipViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipConfirm;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipTitle;

  /**
   * A ConstraintLayout exposed as a field, separate from the binding's root view argument.
   */
  @NonNull
  public final ConstraintLayout tipRoot;

  /**
   * The order is tipTitle, tipIcon, tipRoot, tipConfirm, tipCancel. tipTitle, tipConfirm and
   * tipCancel share a type, so their positions must not be swapped.
   */
  public LinadTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipTitle, ImageView tipIcon, ConstraintLayout tipRoot, TextView tipConfirm,
      TextView tipCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTitle = tipTitle;
    this.tipIcon = tipIcon;
    this.tipRoot = tipRoot;
    this.tipConfirm = tipConfirm;
    this.tipCancel = tipCancel;
  }

  @NonNull
  public static LinadTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinadTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinadTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<LinadTipViewBinding>inflateInternal(inflater, R.layout.linadui_tip_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinadTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinadTipViewBinding>inflateInternal(inflater, R.layout.linadui_tip_view, null, false, component);
  }

  public static LinadTipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinadTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result. The view must come from linadui_tip_view.
    return (LinadTipViewBinding)bind(component, view, R.layout.linadui_tip_view);
  }
}
