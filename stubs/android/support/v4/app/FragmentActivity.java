// Stand-in for the support library's android.support.v4.app.FragmentActivity (Google Maven only,
// not served by the registry), which SmartRefreshLayout 2.0.5's ClassicsHeader checks its context
// against (no jetifier here). The app's activities are AndroidX ones, so the check is false.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager();
    }
}
