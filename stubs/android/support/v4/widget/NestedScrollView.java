// Stand-in for the support library's android.support.v4.widget.NestedScrollView (Google Maven only,
// not served by the registry), which SmartRefreshLayout 2.0.5 is built against (no jetifier here):
// the AndroidX view under the support name, for the type checks and fling SmartRefreshLayout makes.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
  public NestedScrollView(Context context) {
    super(context);
  }
}
