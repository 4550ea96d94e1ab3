/*
 * Second startup stage: sets up the Umeng analytics SDK with the Application, then initializes it,
 * so setUp runs before initialize.
 */
package app.ads.init;

import android.app.Application;

import analytics.UmengSdkInit;
import app.navigation.ModuleInitializer;

/**
 * 第二阶段初始化
 */
public class SecondStageInitializer implements ModuleInitializer {

    @Override
    public void init(Application application, ModuleInitializer previous) {
        UmengSdkInit.setUp(application);
        UmengSdkInit.initialize();
    }
}
