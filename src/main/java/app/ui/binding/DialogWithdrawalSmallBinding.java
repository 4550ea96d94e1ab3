/*
 * Wraps the dialog_withdrawal_small layout in a typed holder: a ConstraintLayout root with three
 * image views (iv_close, iv_icon, iv_title) and three text views (tv_button, tv_number, tv_tip).
 * Each inflate overload inflates the layout and passes the root to bind. bind looks up all six
 * children and either builds the holder or throws for the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class DialogWithdrawalSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  public DialogWithdrawalSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivTitle,
      @NonNull TextView tvButton, @NonNull TextView tvNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.tvButton = tvButton;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only lends layout parameters. The manual addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. Lookups run
    // iv_close, iv_icon, iv_title, tv_button, tv_number, tv_tip. If only tv_number is absent, the
    // first four pass, id equals R.id.tv_number and the message names it.
    missingId: {
      id = R.id.iv_close;
      // A view that has this id but a different class fails the cast with ClassCastException
      // instead of taking the missing-view path.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = (TextView) rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast too, so the layout's root must be a ConstraintLayout.
      return new DialogWithdrawalSmallBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          ivTitle, tvButton, tvNumber, tvTip);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
