/*
 * Wraps the activity_splash layout in a typed holder: the FrameLayout root and its FrameLayout
 * child with id splash_ad_view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind can also be called on a root inflated elsewhere, and it checks that the child exists
 * before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashAdView;

  public ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout splashAdView) {
    this.rootView = rootView;
    this.splashAdView = splashAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout parameters. Attaching is
    // done by hand below, which means attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    FrameLayout splashAdView = (FrameLayout) rootView.findViewById(R.id.splash_ad_view);
    // A missing child throws with the id's resource name, so a layout that drops splash_ad_view
    // fails here rather than at first use.
    if (splashAdView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.splash_ad_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivitySplashBinding((FrameLayout) rootView, splashAdView);
  }
}
