/*
 * Binds the R.layout.activity_applog layout, a ConstraintLayout root holding one TextView that is
 * exposed as appLogText. Each inflate overload passes the inflated root to bind. bind throws
 * NullPointerException naming the ID when app_log_text is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class AppLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appLogText;

  public AppLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appLogText) {
    this.rootView = rootView;
    this.appLogText = appLogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_applog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_log_text;
      TextView appLogText = rootView.findViewById(id);
      if (appLogText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AppLogBinding((ConstraintLayout) rootView, appLogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
