// Shared by the ad SDK stand-ins (com.anythink, com.bytedance.sdk.openadsdk, com.kwad.sdk.api):
// the plain placeholder they put on screen instead of an ad (a solid box saying "Ad" with a close
// control, id ad_close), and the main-thread posting they use to fire their callbacks.
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** A placement the stand-in can serve: any non-empty id. */
    public static boolean hasPlacement(String placementId) {
        return !TextUtils.isEmpty(placementId);
    }

    private static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    /**
     * A solid box with the word "Ad" in the middle and a close control (text closeText) in the
     * top right corner that runs onClose once.
     */
    public static FrameLayout box(Context context, String closeText, final Runnable onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setId(id(context, "ad_placeholder"));
        box.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        box.setMinimumHeight(dp(context, 80));

        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        box.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView close = new TextView(context);
        close.setId(id(context, "ad_close"));
        close.setText(closeText);
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        int pad = dp(context, 6);
        close.setPadding(pad * 2, pad, pad * 2, pad);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.setMargins(pad, pad, pad, pad);
        box.addView(close, lp);
        close.setOnClickListener(new View.OnClickListener() {
            boolean done;

            @Override
            public void onClick(View v) {
                if (done) return;
                done = true;
                if (onClose != null) onClose.run();
            }
        });
        return box;
    }

    /**
     * A full-screen ad (reward video, interstitial): the box in a dialog over the activity. The
     * close control and back both dismiss it and then run onClose once.
     */
    public static Dialog fullScreen(Activity activity, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final boolean[] closed = {false};
        final Runnable closeOnce = new Runnable() {
            @Override
            public void run() {
                if (closed[0]) return;
                closed[0] = true;
                if (dialog.isShowing()) dialog.dismiss();
                if (onClose != null) onClose.run();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box(activity, "Close", closeOnce));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> closeOnce.run());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        return dialog;
    }

    /** A splash box: as tall as the screen even in a container that wraps its content. */
    public static FrameLayout splashBox(Context context, Runnable onSkip) {
        FrameLayout box = box(context, "Skip", onSkip);
        box.setMinimumHeight(context.getResources().getDisplayMetrics().heightPixels);
        return box;
    }

    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
