// Stand-in for the ByteDance content (DP) SDK entry point (com.bytedance.sdk.dp.DPSdk), a content
// service that can't be had here: plain, no network. init records the call and reports success to
// the config's init listener on the main thread, after the call returns. factory() builds the
// plain draw feed (DPDrawWidget).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DPSdk {
    public static final String TAG = "DPSdk(stand-in)";

    public static void init(Context context, String settingFile, DPSdkConfig config) {
        Log.i(TAG, "init " + settingFile + " debug=" + config.debug);
        if (config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(true));
        }
    }

    public static IDPWidgetFactory factory() {
        return DPDrawWidget::new;
    }
}
