/*
 * Wraps the single list view of the cash-out grid layout in a final field set by a subclass
 * constructor. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default one and forward to the deprecated overloads. Those inflate or bind R.layout.item_cashout
 * through ViewDataBinding and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;

/**
 * Holds the views of R.layout.item_cashout, the cash-out tier grid included in the cash-out tab.
 */
public abstract class ItemCashoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCoins;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. ItemCashoutBindingImpl passes zero,
   * since it observes no fields.
   */
  public ItemCashoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoins = rvCoins;
  }

  @NonNull
  public static ItemCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCashoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashoutBinding>inflateInternal(inflater, R.layout.item_cashout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes get no parent LayoutParams until the caller
    // adds the root to a container.
    return ViewDataBinding.<ItemCashoutBinding>inflateInternal(inflater, R.layout.item_cashout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCashoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of an item_cashout inflation. The returned instance is the subclass
    // built for that layout.
    return (ItemCashoutBinding)bind(component, view, R.layout.item_cashout);
  }
}
