/*
 * Static entry point that passes the Application straight to InitManager.initAll.
 */
package ad.verity;

import android.app.Application;

import app.ads.init.InitManager;

public class LaunchInitializer {

    public static final String TAG = "CommentLanch";

    public static void init(Application application) {
        InitManager.initAll(application);
    }

}
