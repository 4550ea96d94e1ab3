/*
 * Holds typed references to six views of main_header_gold_layout, including the custom gold
 * counter view, for the data-binding runtime. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component supply DataBindingUtil's default one. The abstract class only stores the views; a
 * subclass locates them and passes them in.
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
import com.dorvilio.am.music.kyvideo.weight.GoldText;

public abstract class MainHeaderGoldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout goldLayout;

  @NonNull
  public final TextView goldTopTips;

  @NonNull
  public final LinearLayout goldTranLayout;

  @NonNull
  public final GoldText mainGoldNum;

  @NonNull
  public final TextView mainGoldWithdraw;

  @NonNull
  public final ImageView topRedPacketImg;

  /**
   * The base constructor receives the component, root and local field count before the views are
   * stored. All fields are final, so the views are fixed for this binding's life.
   */
  public MainHeaderGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout goldLayout, TextView goldTopTips, LinearLayout goldTranLayout,
      GoldText mainGoldNum, TextView mainGoldWithdraw, ImageView topRedPacketImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldLayout = goldLayout;
    this.goldTopTips = goldTopTips;
    this.goldTranLayout = goldTranLayout;
    this.mainGoldNum = mainGoldNum;
    this.mainGoldWithdraw = mainGoldWithdraw;
    this.topRedPacketImg = topRedPacketImg;
  }

  @NonNull
  public static MainHeaderGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainHeaderGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null if attachToRoot is true, since the inflated view is then added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal asks the runtime for the binding mapped to main_header_gold_layout and
    // returns it already typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_header_gold_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainHeaderGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_header_gold_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated main_header_gold_layout.
   */
  public static MainHeaderGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHeaderGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the runtime returns a binding of another class.
    return (MainHeaderGoldBinding)bind(component, view, R.layout.main_header_gold_layout);
  }
}
