/*
 * Wraps the activity_welcome layout in a typed holder: the FrameLayout root, a ProgressBar with id
 * task_progress_bar and a FrameLayout with id welcome_ad_view. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds both children and throws for the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout welcomeAdView;

  public ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout welcomeAdView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.welcomeAdView = welcomeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is done by hand below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id to the throw. Example: the
    // progress bar is found but welcome_ad_view is not, so id equals R.id.welcome_ad_view and the
    // message names it. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.task_progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.welcome_ad_view;
      FrameLayout welcomeAdView = (FrameLayout) rootView.findViewById(id);
      if (welcomeAdView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a FrameLayout throws ClassCastException
      // here.
      return new ActivityWelcomeBinding((FrameLayout) rootView, progressBar, welcomeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
