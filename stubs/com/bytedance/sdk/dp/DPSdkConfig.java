// Stand-in for the ByteDance content (DP) SDK's start-up settings (com.bytedance.sdk.dp.DPSdkConfig),
// built by the app's DPSdkManager.
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {
    public boolean debug;
    public boolean disableABTest;
    public boolean needInitAppLog;
    public IDPPrivacyController privacyController;
    public InitListener initListener;
    public LuckConfig luckConfig;

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class LuckConfig {
        public Application application;
        public boolean enableLuck;

        public LuckConfig application(Application application) {
            this.application = application;
            return this;
        }

        public LuckConfig enableLuck(boolean enableLuck) {
            this.enableLuck = enableLuck;
            return this;
        }
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder disableABTest(boolean disable) {
            config.disableABTest = disable;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            config.needInitAppLog = need;
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            config.privacyController = controller;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public Builder luckConfig(LuckConfig luckConfig) {
            config.luckConfig = luckConfig;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
