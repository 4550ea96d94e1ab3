// Stand-in for the support library's android.support.v4.view.ViewCompat (Google Maven only, not
// served by the registry), which SmartRefreshLayout 2.0.5 is built against (no jetifier here): the
// one call it makes, answered by AndroidX.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
  public static boolean isNestedScrollingEnabled(View view) {
    return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
  }
}
