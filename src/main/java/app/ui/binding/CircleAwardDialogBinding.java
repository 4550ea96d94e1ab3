/*
 * Holds typed references to the views of the circle_award_dialog_layout layout, and offers two
 * ways to get them: inflate a new view tree or attach to one already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind. Each shorter form fills in DataBindingUtil.getDefaultComponent() as the
 * component. A concrete subclass looks the views up and passes them to the constructor, which
 * copies them into final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class CircleAwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView buttonGetCard;

  @NonNull
  public final TextView awardGoldNum;

  @NonNull
  public final TextView awardYuanbaoNum;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout dialogAdView;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final LinearLayout dialogBottom;

  @NonNull
  public final TextView justGetMoney;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView topImage;

  /**
   * Arguments must come in exactly this order, which differs from the field order: dismissButton
   * and topImage come before dialogBottom and justGetMoney. Several parameters share a type, so
   * swapping two of them would compile but wire the wrong view to a field.
   */
  public CircleAwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView buttonGetCard, TextView awardGoldNum, TextView awardYuanbaoNum,
      LinearLayout contentLayout, FrameLayout dialogAdView, FrameLayout dialogContent,
      ImageView dismissButton, ImageView topImage, LinearLayout dialogBottom,
      TextView justGetMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetCard = buttonGetCard;
    this.awardGoldNum = awardGoldNum;
    this.awardYuanbaoNum = awardYuanbaoNum;
    this.contentLayout = contentLayout;
    this.dialogAdView = dialogAdView;
    this.dialogContent = dialogContent;
    this.dialogBottom = dialogBottom;
    this.justGetMoney = justGetMoney;
    this.dismissButton = dismissButton;
    this.topImage = topImage;
  }

  @NonNull
  public static CircleAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, through the two-argument overload that passes a null root and
    // false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. Otherwise root only supplies layout
    // parameters and the tree is returned detached.
    return ViewDataBinding.<CircleAwardDialogBinding>inflateInternal(inflater, R.layout.circle_award_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CircleAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleAwardDialogBinding>inflateInternal(inflater, R.layout.circle_award_dialog_layout, null, false, component);
  }

  public static CircleAwardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleAwardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view is
    // expected to come from circle_award_dialog_layout.
    return (CircleAwardDialogBinding)bind(component, view, R.layout.circle_award_dialog_layout);
  }
}
