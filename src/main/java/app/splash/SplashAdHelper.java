/*
 * Loads the launch splash ad into a given container and calls a SplashFinisher once the splash is
 * over, fails or is skipped. A persisted MMKV flag picks the source. The very first load goes to
 * the TTAdSdk splash and clears the flag at once. Every later load goes through an
 * AutoConfigAdViewScope keyed "in_splash", provided AdViewCache holds placements. Each loadSplash
 * call draws a fresh UUID as adRequestId, so the ADTJ reports of one load share an id.
 */
package app.splash;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import ad.params.OutAdParams;
import app.ad.proxy.AdSdkProxy;
import app.ads.scope.callback.AdScopeListener;
import app.ads.view.AdViewCache;
import app.activity.AdConfig;
import app.common.AppContext;
import app.common.ScreenUtil;
import ad.report.AdReportBuilder;
import app.ks.KsSdkHelper;
import app.sdk.keys.AppInfo;

public class SplashAdHelper {

    public static final  String FIRST_SPLASH_TIMEOUT_KEY = "FirstSplashAdFixTimeOut";
    public String adRequestId  = "" ;

    public static boolean isFirstLoad() {
        // Defaults to true, so a fresh install or cleared storage counts as the first load until
        // markFirstLoadDone writes false.
        return MMKV.defaultMMKV().decodeBool("splash:setfisrtload", true);
    }

    public void loadSplash(AppCompatActivity activity, ViewGroup splashContainer, SplashFinisher finisher) {
        // A new id per call gives each load its own id in the ADTJ reports.
        adRequestId  = UUID.randomUUID().toString();
        if(isFirstLoad()) {
            loadTtSplash(activity, splashContainer, finisher);
        } else {
            try {
                if (AdViewCache.getInstance().getPlacements() == null
                        || AdViewCache.getInstance().getPlacements().isEmpty()) {
                    // Every early exit still calls the finisher, so the caller's flow continues
                    // even when no ad can be shown; a null finisher is allowed here.
                    if(null != finisher) {
                        finisher.finish();
                    }
                    return;
                }
                if (null == activity) {
                    if(null != finisher) {
                        finisher.finish();
                    }
                    return;
                }
            } catch (Exception e){
                if(null != finisher) {
                    finisher.finish();
                }
                return;
            }
            AdScope adScope = new AutoConfigAdViewScope();
            OutAdParams outParams = new OutAdParams();
            outParams.setActivity(activity);
            outParams.setAdKey("in_splash");
            outParams.setContainer(splashContainer);
            // The caller's flow continues only when the scope calls onAdFinish, whatever its two
            // flags say. Clicks, skips and closes are ignored here.
            adScope.loadAd(outParams, new AdScopeListener() {
                @Override
                public void onAdFinish(boolean finish, boolean onPrepared) {
                    if (null != finisher) {
                        finisher.finish();
                    }
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdSkip() {

                }

                @Override
                public void onAdClose() {

                }
            });
            // Registered as an observer of the activity's lifecycle, so the scope receives the
            // activity's lifecycle events once loading has started.
            activity.getLifecycle().addObserver(adScope);
        }
    }

    private void loadTtSplash(AppCompatActivity activity, ViewGroup splashContainer,SplashFinisher finisher){
        // The flag is cleared before the request, so even a failed or timed-out first load is not
        // retried through this path on the next launch.
        markFirstLoadDone();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.splashCodeId)
                .setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity))
                .build();

        ADTJ.onAdReq(adRequestId, AdReportBuilder.splashReportMap());

        // 5000 is passed as the timeout argument; onError and onTimeout both end the splash
        // through the finisher.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                if (null != finisher) {
                    finisher.finish();
                }
            }
            @Override
            public void onTimeout() {
                if (null != finisher) {
                    finisher.finish();
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {

                ADTJ.onAdFull(adRequestId, AdReportBuilder.splashReportMap());


                // A null ad, or one with no splash view, falls through to the finisher below
                // instead of leaving an empty screen.
                if(ttSplashAd!=null){
                    ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                        }
                        @Override
                        public void onAdShow(View view, int i) {
                            // The show is reported both to ADTJ under this load's id and to
                            // AdSdkProxy under the "splash" tag.
                            ADTJ.onAdShow(adRequestId, AdReportBuilder.splashReportMap());

                            AdSdkProxy.reportSplashShow("splash",  AdConfig.splashPosId+"");

                        }
                        @Override
                        public void onAdSkip() {
                            if (null != finisher) {
                                finisher.finish();
                            }
                        }
                        @Override
                        public void onAdTimeOver() {
                            if (null != finisher) {
                                finisher.finish();
                            }
                        }
                    });
                    View splashView=ttSplashAd.getSplashView();
                    if (splashView!=null){
                        // Removing first keeps addView from throwing when this view is already a
                        // child of the container.
                        splashContainer.removeView(splashView);
                        splashContainer.addView(splashView);
                        return;
                    }
                }
                if (null != finisher) {
                    finisher.finish();
                }
            }
        }, 5000);


        // The container is made visible right after the request is made, before the ad has loaded.
        if (splashContainer != null) {
            splashContainer.setVisibility(View.VISIBLE);
        }
    }

    private void loadKsSplash(AppCompatActivity activity,ViewGroup splashContainer,SplashFinisher finisher){
        // Unlike the TTAdSdk path, this one calls the finisher without a null check, so it needs a
        // non-null finisher.
        ADTJ.onAdReq(adRequestId, AdReportBuilder.ksSplashReportMap());

        KsSdkHelper.init(AppContext.getContext());


                //创建场景对象
                KsScene scene = new KsScene.Builder(AppInfo.ksSplashPosId)
                        .needShowMiniWindow(false)
                        .build();
                // onError ends the splash and reports a failure. onRequestResult only reports a
                // fill, and the load callback reports the show and hands the ad to showKsSplash.
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        finisher.finish();
                        ADTJ.onAdFail(adRequestId, AdReportBuilder.ksSplashReportMap());
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                        ADTJ.onAdFull(adRequestId, AdReportBuilder.ksSplashReportMap());
                    }

                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                        ADTJ.onAdShow(adRequestId, AdReportBuilder.ksSplashReportMap());

                        AdSdkProxy.reportSplashShow("splash",  AdConfig.splashPosId+"");
                        showKsSplash(activity, ksSplashScreenAd,splashContainer,finisher);
                    }
                });




    }

    private void showKsSplash(AppCompatActivity activity, KsSplashScreenAd ksSplashScreenAd,ViewGroup splashContainer,SplashFinisher finisher) {
        // The first-load flag is cleared only once a KS ad has arrived, so a load error leaves it
        // set.
        markFirstLoadDone();
        View rootView = ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            // A click counts as the end of the splash and is reported as a close, the same as a
            // skip.
            @Override
            public void onAdClicked() {
                ADTJ.onAdClose(adRequestId, AdReportBuilder.ksSplashReportMap());
                finisher.finish();
            }

            @Override
            public void onAdShowStart() {
            }

            // The end of display and a display error end the splash the same way, without a close
            // report.
            @Override
            public void onAdShowEnd() {
                finisher.finish();

            }

            @Override
            public void onAdShowError(int code, String extra) {
                finisher.finish();
            }

            @Override
            public void onSkippedAd() {
                ADTJ.onAdClose(adRequestId, AdReportBuilder.ksSplashReportMap());
                finisher.finish();
            }

            // 下载提示弹窗相关回调
            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
        });
        splashContainer.removeAllViews();
        splashContainer.addView(rootView);
        if (splashContainer != null) {
            splashContainer.setVisibility(View.VISIBLE);
        }
    }

    public static void markFirstLoadDone() {
        MMKV.defaultMMKV().encode("splash:setfisrtload", false);
    }

    /**
     * Called wherever the splash ends: load error or timeout, skip, the end of the shown ad,
     * missing placements, or a finished scope.
     */
    public interface SplashFinisher {
        void finish();
    }

}
