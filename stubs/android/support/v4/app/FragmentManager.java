// Stand-in for the support library's android.support.v4.app.FragmentManager (Google Maven only),
// reached only through the FragmentActivity stand-in: the one call ClassicsHeader makes.
package android.support.v4.app;

import java.util.Collections;
import java.util.List;

public class FragmentManager {
    public List<Object> getFragments() {
        return Collections.emptyList();
    }
}
