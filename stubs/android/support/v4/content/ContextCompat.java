// Stand-in for the support library's android.support.v4.content.ContextCompat (Google Maven only,
// not served by the registry), which SmartRefreshLayout 2.0.5 is built against (no jetifier here):
// the one call it makes, answered by AndroidX.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
  public static int getColor(Context context, int id) {
    return androidx.core.content.ContextCompat.getColor(context, id);
  }
}
