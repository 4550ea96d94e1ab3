// Stand-in for the support library's android.support.v7.widget.RecyclerView (Google Maven only, not
// served by the registry), which SmartRefreshLayout 2.0.5 is built against (no jetifier here): the
// AndroidX list under the support name, for the type checks and fling SmartRefreshLayout makes.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
  public RecyclerView(Context context) {
    super(context);
  }
}
