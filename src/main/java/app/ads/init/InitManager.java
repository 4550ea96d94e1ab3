/*
 * Runs app startup in a fixed order once the first launch is past the privacy step: the ad SDK
 * proxy, broadcast receivers, the third-party ad SDKs, analytics, then the final stage. Each stage
 * gets null as its previous initializer.
 */
package app.ads.init;

import android.app.Application;

import app.ad.proxy.AdSdkProxy;
import app.ads.view.ThirdPartySdkInitializer;
import app.ads.view.startup.FinalStageInitializer;
import app.common.LauncherPrefs;

public class InitManager {

    public static final String KEEP_INIT_MANAGER_TAG = "keepInitManager";

    public static void initAll(Application app) {
        // Nothing runs until the first launch is past the privacy step.
        if (LauncherPrefs.getInstance().isFirstLauncher()) {
            return;
        }
        AdSdkProxy.initSdk(app);
        //第一阶段初始化
        new FirstStageInitializer().init(app, null);
        //广告第三方SDK
        new ThirdPartySdkInitializer().init(app, null);
        //第二阶段初始化
        new SecondStageInitializer().init(app, null);
        FinalStageInitializer.run();
    }
}
