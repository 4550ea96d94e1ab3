/*
 * Typed view holder for item_cash_out_record, with standard ways to inflate or attach it. The
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads in ViewDataBinding.bind. Shorter forms pass DataBindingUtil.getDefaultComponent().
 * cashoutStatus uses the app's TextViewWithDecoration, and dashLine is a plain View. All views are
 * set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.weight.TextViewWithDecoration;

public abstract class ItemCashOutRecordBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView cashDate;

  @NonNull
  public final TextView cashNum;

  @NonNull
  public final TextView cashoutInfo;

  @NonNull
  public final TextViewWithDecoration cashoutStatus;

  /**
   * The order is cashDate, cashNum, cashoutInfo, cashoutStatus, dashLine. The first three are
   * TextViews, so passing them out of order would compile but mix up the fields.
   */
  public ItemCashOutRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashDate, TextView cashNum, TextView cashoutInfo,
      TextViewWithDecoration cashoutStatus, View dashLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashDate = cashDate;
    this.cashNum = cashNum;
    this.cashoutInfo = cashoutInfo;
    this.cashoutStatus = cashoutStatus;
    this.dashLine = dashLine;
  }

  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the row is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashOutRecordBinding>inflateInternal(inflater, R.layout.item_cash_out_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached.
    return ViewDataBinding.<ItemCashOutRecordBinding>inflateInternal(inflater, R.layout.item_cash_out_record, null, false, component);
  }

  public static ItemCashOutRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashOutRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result. The view must come from item_cash_out_record.
    return (ItemCashOutRecordBinding)bind(component, view, R.layout.item_cash_out_record);
  }
}
