package app.net.log;

import android.util.Log;

/**
 * Debug log lines of the network and report code.
 */
public class Logger {
    public static final String TAG = "NET";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, "" + msg);
    }
}
