// Stand-in for the support design library's android.support.design.widget.AppBarLayout (Google
// Maven only, not served by the registry), which SmartRefreshLayout 2.0.5 is built against (no
// jetifier here): the Material bar under the support name, with the offset listener
// SmartRefreshLayout adds to a bar inside a CoordinatorLayout content.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

  public interface OnOffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
  }

  public AppBarLayout(Context context) {
    super(context);
  }

  public void addOnOffsetChangedListener(final OnOffsetChangedListener listener) {
    super.addOnOffsetChangedListener(
        (com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
            (bar, verticalOffset) -> listener.onOffsetChanged(AppBarLayout.this, verticalOffset));
  }
}
