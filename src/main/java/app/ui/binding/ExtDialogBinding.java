/*
 * Typed view holder for the ext_dialog layout: an ad container, two LinearLayouts and three
 * TextViews. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.ext_dialog, and the bind overloads into ViewDataBinding.bind. Each shorter form fills
 * in DataBindingUtil.getDefaultComponent(). A subclass supplies the located views, and the
 * constructor fixes them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class ExtDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout extDialogAdView;

  @NonNull
  public final LinearLayout lineB;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtCancler;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtOk;

  /**
   * Arguments follow this order, not the field order. txtCancler, txtMsg and txtOk are all
   * TextViews, so a swapped pair would compile yet point a field at the wrong view.
   */
  public ExtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout extDialogAdView, LinearLayout rootLayout, LinearLayout lineB,
      TextView txtCancler, TextView txtMsg, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extDialogAdView = extDialogAdView;
    this.rootLayout = rootLayout;
    this.lineB = lineB;
    this.txtCancler = txtCancler;
    this.txtMsg = txtMsg;
    this.txtOk = txtOk;
  }

  @NonNull
  public static ExtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ExtDialogBinding>inflateInternal(inflater, R.layout.ext_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtDialogBinding>inflateInternal(inflater, R.layout.ext_dialog, null, false, component);
  }

  public static ExtDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the base bind. The view must come from ext_dialog.
    return (ExtDialogBinding)bind(component, view, R.layout.ext_dialog);
  }
}
