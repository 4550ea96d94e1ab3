/*
 * Holds typed references to the twelve views of the item_cashout_top layout and provides static
 * ways to create them through the data-binding base class. The inflate overloads without a
 * component fill in DataBindingUtil's default component, then delegate to the deprecated
 * overloads, which pass the layout id to inflateInternal. bind works the same way for a view that
 * has already been inflated. The class only stores the views its constructor receives, so a
 * subclass has to supply them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.weight.ProgressNumberView;

public abstract class CashoutTopItemBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressNumberView progressView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView tipText3;

  @NonNull
  public final TextView tipText4;

  /**
   * The component, root and local field count go to ViewDataBinding first, and then each view is
   * stored. The fields are final, so a binding keeps the same views for its whole life.
   */
  public CashoutTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView ivAvatar, ImageView ivBack, RelativeLayout rootLayout,
      ProgressNumberView progressView, TextView titleText, ImageView ivArrow, TextView amountText,
      TextView tipText1, TextView tipText2, TextView tipText3, TextView tipText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.titleText = titleText;
    this.ivArrow = ivArrow;
    this.amountText = amountText;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.tipText3 = tipText3;
    this.tipText4 = tipText4;
  }

  @NonNull
  public static CashoutTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, because the delegate chain passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cashout_top and returns the binding that the data-binding
    // runtime maps to that layout. The generic return type lets it come back as this class without
    // a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cashout_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CashoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cashout_top, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_cashout_top layout, because the lookup below
   * is keyed by that layout id.
   */
  public static CashoutTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashoutTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast here, so a binding of another type would fail with ClassCastException.
    return (CashoutTopItemBinding)bind(component, view, R.layout.item_cashout_top);
  }
}
