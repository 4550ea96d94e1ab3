/*
 * Loads a banner ad for one placement into a caller-supplied container, sizes it to the screen
 * width, and reports each stage to ADTJ under a fresh request id. loadBanner starts the base load
 * tracking, then creates, sizes and attaches the view. It then installs a listener that reports
 * fill, failure, click, show and close, hides the container on failure and detaches the view on
 * close. Finally it starts the load and shows the container. The inherited request, event, status
 * and release hooks do nothing here, so the class is used only through loadBanner.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.base_api_bean.AdListBean;

import java.util.UUID;

import app.ads.view.AdEventListener;
import app.ads.view.RewardAdListener;
import app.base.adstatus.AdLoadListener;
import app.base.adstatus.AdRouteCallback;
import ad.report.AdReportBuilder;
import app.base.outlive.DisplayUtil;
import ad.params.OutAdParams;

public class MATBanner extends MAdBase {
    public String placementId = "";
    /**
     * Replaced on every loadBanner call, and the callbacks read this field when they fire rather
     * than capturing it.
     */
    public String requestId="";

    public MATBanner(String placementId) {
        super();
        this.placementId = placementId;
    }

    @Override
    public void release() {
    }

    @Override
    public void requestAd(Context context, boolean show, String key, AdRouteCallback callback) {

    }

    @Override
    public void onAdReward(AdEventListener listener) {
    }

    @Override
    public void onAdEvent(RewardAdListener listener) {

    }

    @Override
    public void onAdStatus(AdLoadListener loadListener) {

    }

    public void loadBanner(AppCompatActivity context, ViewGroup container, OutAdParams adParams, AdListBean bean, AdLoadListener listener) {
        super.beginLoad(context, listener);
        requestId= "" + UUID.randomUUID().toString();
        ADTJ.onAdReq(requestId, AdReportBuilder.topOnReportMap(null, adParams, bean));
        final ATBannerView bannerView = new ATBannerView(context);
        bannerView.setPlacementId(placementId);
        // Width is screen width minus 32dp of margin and height is a quarter of that; for example,
        // 1080px at density 3 gives w = 1080 - 96 = 984 and h = 246.
        int w = (context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(context, 32.0f));
        int h = (int) (w / 4.0f);
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        // addView throws IllegalStateException for a child that already has a parent, so any
        // existing parent is detached first.
        if (bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        container.removeView(bannerView);
        container.addView(bannerView);
        //设置事件监听器
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                ADTJ.onAdFull(requestId, AdReportBuilder.topOnReportMap(null, adParams, bean));
            }

            @Override
            public void onBannerFailed(AdError adError) {
                ADTJ.onAdFail(requestId, AdReportBuilder.topOnReportMap(null, adParams, bean));
                // A failed load hides the whole container, reversing the VISIBLE set after loadAd.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                ADTJ.onAdClick(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adParams, bean));
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                ADTJ.onAdShow(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adParams, bean));
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                // On close the view is detached from its parent, but the container's visibility is
                // left as it is.
                ADTJ.onAdClose(requestId, AdReportBuilder.topOnReportMap(atAdInfo, adParams, bean));
                if (bannerView != null) {
                    if (bannerView.getParent() != null) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                // Auto-refresh failures are only logged, never reported to ADTJ.
                Log.e("MAdBase", "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
            }
        });
        //加载横幅广告
        bannerView.loadAd();
        // Set after loadAd starts; onBannerFailed later sets GONE on the same container.
        container.setVisibility(View.VISIBLE);
    }
}
