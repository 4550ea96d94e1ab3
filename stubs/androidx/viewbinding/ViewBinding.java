// Stand-in for androidx.viewbinding:viewbinding (the build tool's runtime, not served by the
// registry): the one interface generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
