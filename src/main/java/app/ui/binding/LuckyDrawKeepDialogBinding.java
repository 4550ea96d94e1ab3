/*
 * Exposes the six child views of the dialog_lucky_draw_keep layout, plus its root, as view-binding
 * fields. inflate builds the layout detached, attaches it to the parent only on request, and then
 * calls bind on the inflated root. bind finds each child by id in a fixed order and returns the
 * binding only when all six are present. Otherwise it throws NullPointerException, naming the
 * first missing resource.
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

public final class LuckyDrawKeepDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the views already found by bind; the constructor itself checks nothing.
   */
  public LuckyDrawKeepDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout layoutButton,
      @NonNull TextView tvNumber, @NonNull TextView tvPercentage, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.layoutButton = layoutButton;
    this.tvNumber = tvNumber;
    this.tvPercentage = tvPercentage;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view bind was called with, so it is the outermost view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static LuckyDrawKeepDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawKeepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told about parent so the root gets layout params suited to it, but
    // attachToRoot stays false. That way inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_keep, parent, false);
    if (attachToParent) {
      // Attaching is left to this step, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawKeepDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it names exactly the view that was
      // not found.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = (ConstraintLayout) rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = (TextView) rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new LuckyDrawKeepDialogBinding((ConstraintLayout) rootView, ivClose, ivTitle,
          layoutButton, tvNumber, tvPercentage, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every lookup succeeds up to tv_percentage, the message ends with the full
    // resource name of tv_percentage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
