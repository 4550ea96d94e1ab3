// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), an analytics service that
// can't be had here: plain, no network. It records its calls in the log and hands back a
// placeholder OAID from a worker thread, as the real lookup answers off the caller's thread.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final String TAG = "UMConfigure(stand-in)";
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit;

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    /** The stand-in device has no OAID provider; it answers with the all-zero OAID. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Thread(() -> listener.onGetOaid("00000000-0000-0000-0000-000000000000"), "UMConfigure-oaid").start();
    }
}
