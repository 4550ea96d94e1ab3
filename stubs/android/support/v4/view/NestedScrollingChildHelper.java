// Stand-in for the support library's android.support.v4.view.NestedScrollingChildHelper (Google
// Maven only, not served by the registry), which SmartRefreshLayout 2.0.5 is built against (no
// jetifier here): the AndroidX helper under the support name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
  public NestedScrollingChildHelper(View view) {
    super(view);
  }
}
