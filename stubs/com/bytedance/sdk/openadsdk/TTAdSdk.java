// Stand-in for Pangle (com.bytedance.sdk.openadsdk) TTAdSdk: the SDK entry the app reaches the ad
// manager and its config update through.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }
}
