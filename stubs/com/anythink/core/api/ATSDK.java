// Stand-in for AnyThink (TopOn) SDK com.anythink.core.api.ATSDK: start-up of the aggregation SDK.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setChannel(String channel) {
    }

    public static void setSubChannel(String subChannel) {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static String getSDKVersionName() {
        return "standin";
    }
}
