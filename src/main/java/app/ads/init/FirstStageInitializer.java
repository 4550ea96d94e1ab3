/*
 * First startup stage: registers the app's broadcast receivers on the Application, and ignores the
 * previous-initializer argument.
 */
package app.ads.init;

import android.app.Application;

import app.lifecycle.ReceiverRegistrar;
import app.navigation.ModuleInitializer;

/**
 * 第一阶段初始化
 */
public class FirstStageInitializer implements ModuleInitializer {
    public static final String TAG = "b";

    @Override
    public void init(Application application, ModuleInitializer previous) {
        ReceiverRegistrar.registerReceivers(application);
    }
}
