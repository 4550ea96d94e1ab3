/*
 * Binds the views of the R.layout.activity_abort layout to typed fields, so callers need no
 * findViewById. Each inflate overload hands the inflated root to bind. bind looks up each of the
 * eight child views by ID, and it builds the binding around the root only when all eight are
 * found; the root must be a ConstraintLayout. A missing view stops the process with an exception
 * that names the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class AboutActivityBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView versionNameText;

  public AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutItem,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull ImageView leftBack,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText,
      @NonNull TextView companyNameText, @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.appIcon = appIcon;
    this.appName = appName;
    this.leftBack = leftBack;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.companyNameText = companyNameText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. When
    // attachToParent is false, parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_abort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up ID, so after a break it names the first view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below. Reaching the return
    // inside the block means every view was found.
    missingId: {
      id = R.id.about_item_1;
      LinearLayout aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.leftBack;
      ImageView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.ver_name;
      TextView versionNameText = rootView.findViewById(id);
      if (versionNameText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new AboutActivityBinding((ConstraintLayout) rootView, aboutItem, appIcon, appName,
          leftBack, titleBar, titleText, companyNameText, versionNameText);
    }
    // Example: if the layout lacks R.id.leftBack, the three earlier lookups succeed and id is left
    // at R.id.leftBack. The message then carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
