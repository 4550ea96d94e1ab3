/*
 * Holds typed references to the views of the activity_cashout_succ layout, including the binding
 * of an included title layout, and provides static factories that either inflate that layout or
 * attach to a view that is already inflated. Each factory without a component argument supplies
 * DataBindingUtil's default component and passes control to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * class is abstract, so a concrete subclass must supply every view through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class CashoutSuccBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final CustomTitleLayoutBinding includedTitle;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  @NonNull
  public final FrameLayout frameLayoutTop;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations, so a subclass must pass
   * views in this parameter order. The component, root and local field count go unchanged to
   * ViewDataBinding.
   */
  public CashoutSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutBottom, FrameLayout frameLayoutTop, ImageView imageLeft,
      ImageView imageRight, TextView amountText, CustomTitleLayoutBinding includedTitle,
      TextView noticeText, TextView statusText, TextView timeText, TextView titleText,
      View dividerBottom, View dividerMiddle, LinearLayout actionLayout, View dividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.includedTitle = includedTitle;
    // Registers the included title's binding as a child of this binding, so the data binding
    // framework drives it together with this one.
    setContainedBinding(this.includedTitle);
    this.actionLayout = actionLayout;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.frameLayoutBottom = frameLayoutBottom;
    this.frameLayoutTop = frameLayoutTop;
    this.noticeText = noticeText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static CashoutSuccBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashoutSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashoutSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is the one every root-taking inflate call ends in, always with
    // R.layout.activity_cashout_succ.
    return ViewDataBinding.<CashoutSuccBinding>inflateInternal(inflater, R.layout.activity_cashout_succ, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashoutSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashoutSuccBinding>inflateInternal(inflater, R.layout.activity_cashout_succ, null, false, component);
  }

  public static CashoutSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashoutSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cashout_succ layout, since the framework
    // binds it against that layout id before the cast.
    return (CashoutSuccBinding)bind(component, view, R.layout.activity_cashout_succ);
  }
}
