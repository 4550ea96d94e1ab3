// Stand-in for the XXTJ joint-operation SDK (com.xstone.android.XXTJSdk), a service that can't be
// had here: plain, no network. User events are recorded in the log; the business switch is
// answered as open, on the main thread, after the call returns.
package com.xstone.android;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class XXTJSdk {
    public static final String TAG = "XXTJSdk(stand-in)";

    public interface BusiOpenCallback {
        void onBusiOpenResult(boolean open);

        void onBusiOpenError();
    }

    public static void isBusiOpen(BusiOpenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onBusiOpenResult(true));
    }

    public static void onUserEvent(String event) {
        Log.i(TAG, "user event " + event);
    }
}
