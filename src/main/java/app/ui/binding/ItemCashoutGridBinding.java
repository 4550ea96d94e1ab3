/*
 * Exposes the four views of one cash-out tier cell as final fields, filled in by a subclass
 * constructor in parameter order. The plain inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand R.layout.item_cashout_grid to
 * ViewDataBinding's helpers, which build the concrete binding and return it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

/**
 * Holds the views of R.layout.item_cashout_grid, one cash-out tier: its background, amount, corner
 * text and the countdown of an expiring tier.
 */
public abstract class ItemCashoutGridBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The view arguments are positional. A subclass that passed the two TextViews in the other order
   * would put the title and subtitle fields on swapped views.
   */
  public ItemCashoutGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemCashoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still resolves the cell's top-level layout attributes
    // against that root without adding the cell to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashoutGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCashoutGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCashoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashoutGridBinding>inflateInternal(inflater, R.layout.item_cashout_grid, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCashoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashoutGridBinding>inflateInternal(inflater, R.layout.item_cashout_grid, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCashoutGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of an item_cashout_grid inflation; the cast relies on
    // that.
    return (ItemCashoutGridBinding)bind(component, view, R.layout.item_cashout_grid);
  }
}
