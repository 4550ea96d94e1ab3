/*
 * Keeps one shared Toast and cancels it before showing a new one, so quick calls replace the
 * message rather than queue it.
 */
package ad.util;

import android.content.Context;
import android.widget.Toast;

import app.common.AppContext;

/**
 * Toast 工具：统一管理 Toast 展示，显示新 Toast 前取消上一个。
 */
public class ToastUtils {
    public static Toast toast = null;

    /* 显示toast通知 */
    public static void showToast(Context context, String text) {
        if (context == null) {
            return;
        }
        if (toast != null){
            toast.cancel();
        }
        // Uses the application context, so the Toast does not hold on to the calling activity;
        // appending "" makes a null text show as "null".
        toast = Toast.makeText(context.getApplicationContext(), text + "", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * No null check here: AppContext must already hold a context.
     */
    public static void showAppToast(String text) {
        if (toast != null){
            toast.cancel();
        }
        toast = Toast.makeText(AppContext.getContext(), text + "", Toast.LENGTH_SHORT);
        toast.show();
    }
}
