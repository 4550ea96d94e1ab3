package app.ads.view.startup;

import android.app.Application;

import com.dorvilio.am.music.kyvideo.TheApplication;

import app.sdk.DPSdkManager;
import app.voice.VoiceInitializer;
import sdk.core.SdkLauncher;

/**
 * 最后阶段初始化
 */
public class FinalStageInitializer {

    /**
     * Starts the parts no earlier stage starts: the voice module, the content SDK and the sdk
     * launcher with its splash reports.
     */
    public static void run() {
        Application application = TheApplication.getApp();
        new VoiceInitializer().init(application, null);
        // 内容SDK
        DPSdkManager.Companion.getInstance().init(application);
        // 入口初始化
        SdkLauncher.initialize(application);
        SdkLauncher.instance.startSplash();
    }
}
