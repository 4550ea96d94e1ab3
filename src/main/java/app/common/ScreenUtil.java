/*
 * Static helpers for screen metrics and state. They read the default display size, resolve the
 * status-bar height through reflection, and test whether the screen is on and not behind the
 * keyguard. They also capture the activity window as a Bitmap through the decor view's drawing
 * cache. Both capture methods size their crop from getScreenWidth and getScreenHeight, so the crop
 * must fit inside the drawing-cache bitmap, or Bitmap.createBitmap throws
 * IllegalArgumentException. The state check uses AppContext.getContext(), while the others take
 * the context or activity as an argument.
 */
package app.common;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

public class ScreenUtil {

    /**
     * @throws UnsupportedOperationException if you try.
     */
    public ScreenUtil() {
        // Only static use is allowed: any construction attempt throws.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取屏幕高度
     *
     */
    public static int getScreenHeight(Context context) {
        // Pixel size from the default display's metrics.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int heightPixels = outMetrics.heightPixels;
        return heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取状态栏高度
     *
     */
    public static int getStatusBarHeight(Context context) {
        int result = -1;
        int resourceId = 0;
        try {
            // Reads the status_bar_height resource id by reflection on the platform's internal
            // dimen class and converts it to pixels. Any failure along the way leaves the result
            // at -1.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();

            Field field = c.getField("status_bar_height");
            resourceId = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * @return 屏幕是否被点亮。
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean isScreenUnlocked() {
        try {
            PowerManager powerManager = (PowerManager) AppContext.getContext().getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = powerManager.isInteractive(); // 判断屏幕是否亮着
            KeyguardManager keyguardManager = (KeyguardManager) AppContext.getContext().getSystemService(Context.KEYGUARD_SERVICE);
            boolean isDeviceLocked = keyguardManager.inKeyguardRestrictedInputMode();
            // False when the screen is not interactive or the keyguard restricts input. Any
            // exception is swallowed and falls through to true.
            if (!isScreenOn || isDeviceLocked) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * 截屏(含状态栏)
     */
    public static Bitmap captureScreen(Activity activity) {
        View v = activity.getWindow().getDecorView();
        // The drawing cache must be enabled and built before getDrawingCache() returns the
        // rendered window. It is destroyed only after the crop is made.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache(), 0, 0,
                getScreenWidth(activity), getScreenHeight(activity));
        v.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 截屏
     *
     * @param activity
     * @return Bitmap
     */
    public static Bitmap captureScreenWithoutStatusBar(Activity activity) {
        View v = activity.getWindow().getDecorView();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap b = v.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        // 得到状态栏高度
        int statusBarHeight = frame.top;
        Bitmap bitmap = Bitmap.createBitmap(b, 0, statusBarHeight,
                getScreenWidth(activity), getScreenHeight(activity)
                        - statusBarHeight);
        v.destroyDrawingCache();
        return bitmap;
    }

}
