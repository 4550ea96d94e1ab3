// Stand-in for the support library's android.support.v4.view.ViewPager (Google Maven only, not
// served by the registry), which SmartRefreshLayout 2.0.5 is built against (no jetifier here): the
// AndroidX pager under the support name, for the type checks SmartRefreshLayout makes.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
  public ViewPager(Context context) {
    super(context);
  }
}
