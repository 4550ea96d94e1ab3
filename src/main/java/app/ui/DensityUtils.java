/*
 * Converts dp to whole pixels using the display density. Every overload ends in the float dp2px,
 * so the rounding happens in one place.
 */
package app.ui;

import android.content.Context;

/**
 * dp to pixel conversion for the current display density, rounded to the nearest pixel.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results half up: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int toPixels(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }
}
