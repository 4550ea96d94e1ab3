// Stand-in for the support design library's android.support.design.widget.CoordinatorLayout
// (Google Maven only, not served by the registry), which SmartRefreshLayout 2.0.5 is built against
// (no jetifier here): the AndroidX layout under the support name, for the type check
// SmartRefreshLayout makes on its content.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
  public CoordinatorLayout(Context context) {
    super(context);
  }
}
