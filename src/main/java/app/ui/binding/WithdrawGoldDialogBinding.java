/*
 * Declares the views of the withdraw gold dialog layout: a LinearLayout, a title, a Lottie
 * animation and three texts. It also offers inflate and bind helpers for
 * R.layout.withdraw_gold_dialog_layout. Each helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass for the layout passes the views in through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvilio.am.music.R;

public abstract class WithdrawGoldDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run layout, title, animation, then the three texts. This differs from the field
   * order, so callers must pass them positionally in this order.
   */
  public WithdrawGoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, LottieAnimationView animationView,
      TextView firstText, TextView secondText, TextView thirdText) {
    // The base class is set up first; the fields are then assigned by name, so their order below
    // has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.firstText = firstText;
    this.rootLayout = rootLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
  }

  @NonNull
  public static WithdrawGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class mapped to it, cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_gold_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the layout root on its own, with no parent layout params.
    return ViewDataBinding.<WithdrawGoldDialogBinding>inflateInternal(inflater, R.layout.withdraw_gold_dialog_layout, null, false, component);
  }

  public static WithdrawGoldDialogBinding bind(@NonNull View view) {
    // Equivalent to the component form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawGoldDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of withdraw_gold_dialog_layout; the layout id picks the binding
    // class.
    return ViewDataBinding.bind(component, view, R.layout.withdraw_gold_dialog_layout);
  }
}
