// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api) CpuAdView, the content feed view.
// requestData fills the view with a plain placeholder list (solid rows saying "News", one row in
// five saying "Ad") once it is on screen, then reports onContentImpression and onAdImpression with
// the numbers shown; without an app id or channel it reports loadDataError instead. Tapping a row
// reports onContentClick or onAdClick.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    /** Rows of the placeholder list. */
    private static final int ROWS = 10;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    private final String appId;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.channelId = channelId;
        this.listener = listener;
        setBackgroundColor(Color.WHITE);
    }

    public void requestData() {
        // Runs once the view is attached (at once if it already is).
        post(this::load);
    }

    private void load() {
        if (TextUtils.isEmpty(appId) || channelId <= 0) {
            if (listener != null) listener.loadDataError("no app id or channel");
            return;
        }
        removeAllViews();
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int news = 0;
        int ads = 0;
        for (int i = 0; i < ROWS; i++) {
            boolean ad = i % 5 == 4;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(18);
            int pad = dp(16);
            row.setPadding(pad, 0, pad, 0);
            if (ad) {
                ads++;
                row.setText("Ad");
                row.setTextColor(Color.WHITE);
                row.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClick();
                });
            } else {
                news++;
                row.setText("News " + news);
                row.setTextColor(Color.rgb(0x21, 0x21, 0x21));
                row.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onContentClick();
                });
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(72));
            lp.bottomMargin = dp(4);
            list.addView(row, lp);
        }
        final int shownNews = news;
        final int shownAds = ads;
        post(() -> {
            if (listener == null) return;
            listener.onContentImpression(String.valueOf(shownNews));
            listener.onAdImpression(String.valueOf(shownAds));
        });
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
