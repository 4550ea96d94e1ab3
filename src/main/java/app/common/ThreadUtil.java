/*
 * Runs work on the main thread through one shared main-looper Handler. removeCallback cancels
 * pending posts of that same Runnable instance.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public  static void removeCallback(Runnable runnable){
        mainHandler.removeCallbacks(runnable);
    }
    public  static void post(Runnable runnable){
        mainHandler.post(runnable);
    }
}
