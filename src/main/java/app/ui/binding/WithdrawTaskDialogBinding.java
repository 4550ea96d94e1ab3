/*
 * Declares the views of the withdraw task list dialog: close and help buttons, a notice view, a
 * LinearLayout, a RecyclerView and a title. It also gives inflate and bind helpers for
 * R.layout.dialog_withdraw_task_list_layout. Every helper funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The component-less
 * forms use DataBindingUtil.getDefaultComponent(). WithdrawTaskDialogBindingImpl fills the fields,
 * passing its slot 0 root as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.utils.LuckyNoticeView;

public abstract class WithdrawTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView helpProtocolButton;

  @NonNull
  public final LuckyNoticeView luckyNoticeLayout;

  /**
   * Set from the mapped root by the subclass, so it is the same view as the binding's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView withdrawTaskList;

  @NonNull
  public final TextView withdrawTaskTitle;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its slots in
   * exactly that order.
   */
  public WithdrawTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView helpProtocolButton, LuckyNoticeView luckyNoticeLayout,
      LinearLayout rootView, RecyclerView withdrawTaskList, TextView withdrawTaskTitle) {
    // The base class is initialised before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.helpProtocolButton = helpProtocolButton;
    this.luckyNoticeLayout = luckyNoticeLayout;
    this.rootView = rootView;
    this.withdrawTaskList = withdrawTaskList;
    this.withdrawTaskTitle = withdrawTaskTitle;
  }

  @NonNull
  public static WithdrawTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; goes through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params; the view is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the dialog layout and returns the mapped binding class cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_task_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is not attached and gets no parent layout params.
    return ViewDataBinding.<WithdrawTaskDialogBinding>inflateInternal(inflater, R.layout.dialog_withdraw_task_list_layout, null, false, component);
  }

  public static WithdrawTaskDialogBinding bind(@NonNull View view) {
    // Same as the component form below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawTaskDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of dialog_withdraw_task_list_layout, since the layout id chooses the
    // binding class.
    return ViewDataBinding.bind(component, view, R.layout.dialog_withdraw_task_list_layout);
  }
}
