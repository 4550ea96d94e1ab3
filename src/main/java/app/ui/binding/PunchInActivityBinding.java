/*
 * View binding for the punch-in screen. It holds a guideline, three images and three texts under a
 * ConstraintLayout root. inflate creates the layout without attaching, optionally adds it to the
 * parent, then calls bind. bind resolves every view by id in a fixed order and either returns a
 * fully populated binding or throws for the first view it cannot find. The fields are final and
 * set only by the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class PunchInActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideVerticalGl25;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView punchTimesText;

  @NonNull
  public final TextView punchTipText;

  @NonNull
  public final TextView punchTitleText;

  public PunchInActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVerticalGl25, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull TextView punchTimesText,
      @NonNull TextView punchTipText, @NonNull TextView punchTitleText) {
    this.rootView = rootView;
    this.guideVerticalGl25 = guideVerticalGl25;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.punchTimesText = punchTimesText;
    this.punchTipText = punchTipText;
    this.punchTitleText = punchTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. Attaching
    // is done by hand below only when asked.
    View root = inflater.inflate(R.layout.activity_punch_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchInActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, and any miss breaks out of this block. The code
    // after the block reads the id of the view that was missing.
    missingId: {
      // Lookups run in this order, so with several views missing the error reports the guideline
      // first, then iv_1, iv_2 and so on.
      id = R.id.guide_v_gl25;
      Guideline guideVerticalGl25 = rootView.findViewById(id);
      if (guideVerticalGl25 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.tv_punch_times;
      TextView punchTimesText = rootView.findViewById(id);
      if (punchTimesText == null) {
        break missingId;
      }

      id = R.id.tv_punch_tip;
      TextView punchTipText = rootView.findViewById(id);
      if (punchTipText == null) {
        break missingId;
      }

      id = R.id.tv_punch_title;
      TextView punchTitleText = rootView.findViewById(id);
      if (punchTitleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new PunchInActivityBinding((ConstraintLayout) rootView, guideVerticalGl25, ivFirst,
          ivSecond, ivThird, punchTimesText, punchTipText, punchTitleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
