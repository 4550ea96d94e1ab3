/*
 * Typed handle to the views of the activity_cash_out_record layout: a title bar, a RecyclerView
 * list, and an empty-state group with an icon and tips text. Every static inflate and bind entry
 * point ends in a data binding library call with that layout id. The library builds the concrete
 * subclass and passes the found views to the constructor, which only stores them. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.weight.CustomTitle;

public abstract class ActivityCashOutRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cashoutList;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final CustomTitle titleCashRecord;

  /**
   * The concrete subclass's super call fixes the parameter order, which differs from the field
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityCashOutRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIcon, RecyclerView cashoutList,
      CustomTitle titleCashRecord, TextView emptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIcon = emptyIcon;
    this.cashoutList = cashoutList;
    this.titleCashRecord = titleCashRecord;
    this.emptyTips = emptyTips;
  }

  @NonNull
  public static ActivityCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the layout's root are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting root. The object it returns is
    // the binding class the library has for this layout, cast to this type.
    return ViewDataBinding.<ActivityCashOutRecordBinding>inflateInternal(inflater, R.layout.activity_cash_out_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutRecordBinding>inflateInternal(inflater, R.layout.activity_cash_out_record, null, false, component);
  }

  public static ActivityCashOutRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashOutRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_cash_out_record layout, so that
    // the library produces this type for it.
    return (ActivityCashOutRecordBinding)bind(component, view, R.layout.activity_cash_out_record);
  }
}
