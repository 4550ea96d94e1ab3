/*
 * Exposes the views of the dialog_lucky_draw layout as view-binding fields, with no data-binding
 * runtime involved. inflate always inflates the layout without attaching it, adds the root to the
 * parent itself when asked, and then hands that root to bind. bind looks up the seven child views
 * by id in a fixed order and builds the binding only when it finds all of them. Otherwise it
 * throws, naming the first id it could not find. The lookups use findViewById, so a child may sit
 * at any depth under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.R;

public final class LuckyDrawDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores the references; bind is the path that checks they are non-null before calling
   * this.
   */
  public LuckyDrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutButton,
      @NonNull TextView tvNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.layout = layout;
    this.layoutButton = layoutButton;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the XML root's layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the layout params are built for that parent
    // while the view stays detached. Attaching with true would make inflate return the parent, and
    // bind would then get the wrong root.
    View root = inflater.inflate(com.dorvilio.am.music.R.layout.dialog_lucky_draw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = com.dorvilio.am.music.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.dorvilio.am.music.R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.valmelor.newsbd.R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = com.dorvilio.am.music.R.id.layout_button;
      ConstraintLayout layoutButton = (ConstraintLayout) rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = com.dorvilio.am.music.R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.dorvilio.am.music.R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The casts on the child lookups are checked by the null tests above, but this cast on the
      // root is not. A layout whose root is not a ConstraintLayout throws ClassCastException here.
      return new LuckyDrawDialogBinding((ConstraintLayout) rootView, chronometer, ivClose, ivTitle,
          layout, layoutButton, tvNumber, tvTip);
    }
    // For example, if chronometer and iv_close are found but iv_title is not, id holds the
    // iv_title id when the block is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // resource exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
