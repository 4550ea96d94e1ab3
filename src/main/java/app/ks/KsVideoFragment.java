/*
 * Hosts the SDK content video page as a child fragment and passes its playback callbacks on. The
 * constructor starts the SDK. onViewCreated then loads a content page for AdConfig.ksSceneId,
 * installs a video listener and swaps the page's fragment into R.id.fragment_container. Each
 * callback goes to the KsVideoListener if one is set. For items with materialType 2 and no
 * listener, show, completion and error are reported through reportAdEvent instead, tied together
 * by pageUuid. A static field holds a lazily created shared instance, which onDestroy clears.
 */
package app.ks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.video_ks.R;

import java.util.UUID;

import app.ads.config.AdConfig;
import app.common.AppContext;
import ad.report.AdReportBuilder;

/**
 * 快手视频页面
 * 未设置回调时，广告事件直接通过ADTJ上报
 */
public class KsVideoFragment extends Fragment {
    public static final String TAG = "KSVideoFragment";
    // 获取sdk的视频页面
    public KsContentPage contentPage;
    /**
     * Read each time a callback fires, so a listener set after the view is created still takes
     * effect; it may be null.
     */
    public KsVideoListener listener;
    // 默认第一次进入
    public boolean firstStart = true;
    /**
     * Only set on an ad show that has no listener. Later ad_play_over and ad_request_failed
     * reports reuse the latest value, and send an empty string if no show came first.
     */
    public String pageUuid = "";
    /**
     * Fixed at construction; when false, onViewCreated loads nothing and contentPage stays null.
     */
    public final boolean sdkInitialized;

    /**
     * Runs SDK init on every construction, including when the framework recreates the fragment
     * through this no-argument constructor, not only through getInstance.
     */
    public KsVideoFragment() {
        // sdk初始化
        sdkInitialized = KsSdkHelper.init(AppContext.getContext());
    }

    public static KsVideoFragment instance;

    /**
     * Lazily creates one shared instance on the first call and returns it afterwards, until it is
     * destroyed. There is no locking.
     */
    public static KsVideoFragment getInstance() {
        if (instance == null) {
            instance = new KsVideoFragment();
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the shared instance clears the static field, so destroying any other instance
        // leaves getInstance's fragment in place.
        if (instance == this) {
            instance = null;
        }
    }

    public void setListener(KsVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ksvideo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!sdkInitialized) {
            return;
        }

        //构造请求参数
        KsScene scene = new KsScene.Builder(AdConfig.ksSceneId).build();
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        contentPage.setAddSubEnable(true);
        //广告相关监听接口
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                // The first play start on this instance fires onFirstPlay and clears firstStart.
                // Every later start, of any item, fires onPlayRestart. Nothing sets firstStart
                // back to true, so a recreated view on the same instance gets no second
                // onFirstPlay.
                if (isFirstStart(KsVideoFragment.this)) {
                    setFirstStart(KsVideoFragment.this, false);
                    if (getListener(KsVideoFragment.this) != null) {
                        getListener(KsVideoFragment.this).onFirstPlay();
                    }
                } else {
                    if (getListener(KsVideoFragment.this) != null) {
                        getListener(KsVideoFragment.this).onPlayRestart();
                    }
                }
                // Items with materialType 2 go down the ad path (onKsAdShow or an ad_show report),
                // on top of the play callbacks above.
                if (contentItem.materialType == 2) {
                    if (getListener(KsVideoFragment.this) != null) {
                        getListener(KsVideoFragment.this).onKsAdShow(contentItem.id);
                    } else {
                        // A fresh UUID per ad show links the ad_play_over or ad_request_failed
                        // report that follows to this show.
                        pageUuid = UUID.randomUUID().toString();
                        sendEvent(KsVideoFragment.this, "ad_show", pageUuid, contentItem.id);
                    }
                }
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                // Pause and resume go only to the listener; when it is null, nothing is reported.
                if (getListener(KsVideoFragment.this) != null) {
                    getListener(KsVideoFragment.this).onPause2();
                }
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                if (getListener(KsVideoFragment.this) != null) {
                    getListener(KsVideoFragment.this).onResume2();
                }
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                if (contentItem.materialType == 2) {
                    if (getListener(KsVideoFragment.this) != null) {
                        getListener(KsVideoFragment.this).onAdComplete(contentItem.id);
                    } else {
                        sendEvent(KsVideoFragment.this, "ad_play_over", pageUuid, contentItem.id);
                    }
                }
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
                // what and extra are dropped; only the item id reaches onAdError or the
                // ad_request_failed report.
                if (contentItem.materialType == 2) {
                    if (getListener(KsVideoFragment.this) != null) {
                        getListener(KsVideoFragment.this).onAdError(contentItem.id);
                    } else {
                        sendEvent(KsVideoFragment.this, "ad_request_failed", pageUuid, contentItem.id);
                    }
                }
            }
        });

        // 替换到视频
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, contentPage.getFragment())
                .commitAllowingStateLoss();
    }

    /**
     * 视频播放及广告事件回调
     */
    public interface KsVideoListener {
        void onFirstPlay();

        void onPlayRestart();

        void onKsAdShow(String id);

        void onResume2();

        void onPause2();

        /**
         * Only for items with materialType 2. The same holds for onKsAdShow and onAdError.
         */
        void onAdComplete(String id);

        void onAdError(String id);
    }

    public static boolean isFirstStart(KsVideoFragment ksVideoFragment) {
        return ksVideoFragment.firstStart;
    }

    /**
     * Returns the value it has just assigned.
     */
    public static boolean setFirstStart(KsVideoFragment ksVideoFragment, boolean firstStart) {
        return (ksVideoFragment.firstStart = firstStart);
    }

    public static KsVideoListener getListener(KsVideoFragment ksVideoFragment) {
        return ksVideoFragment.listener;
    }

    /**
     * Static bridge to the private reportAdEvent, called from the anonymous video listener.
     */
    public static void sendEvent(KsVideoFragment ksVideoFragment, String eventType, String pageUuid1, String id) {
        ksVideoFragment.reportAdEvent(eventType, pageUuid1, id);
    }

    /**
     * 上报广告事件，此处为快手的上报方式
     */
    private void reportAdEvent(String eventType, String pageUuid1, String id) {
        // Every report carries the source tag KS_SDK and the map from
        // AdReportBuilder.userReportMap().
        ADTJ.onSdkAdEvent(eventType, pageUuid1, id, "KS_SDK", AdReportBuilder.userReportMap());
    }
}
