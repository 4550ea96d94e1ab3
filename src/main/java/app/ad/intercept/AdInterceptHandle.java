/*
 * Walks an ordered list of ad entries for one placement key with a cursor, currentIndex, and
 * reports outcomes to a single AdInterceptListener. createHandle and copyHandle build a handle
 * from the placement in AdViewCache and register it with AdInterceptorManager, which first resets
 * any handle already stored under that key. handleAd is the entry point: an "mview_type" entry
 * opens the activity registered for its view scene, and any other entry goes to
 * handleAdIntercepter, which wraps the handle in an AdInterceptTask and asks AdFactory for an ad
 * of that type. The task's callbacks feed back into the listener and can preload the next entry or
 * route to an activity. Methods of this class that write currentIndex synchronize on the handle,
 * and -1 marks a reset or not-started handle.
 */
package app.ad.intercept;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.base_api_bean.PlacementBean;

import java.util.ArrayList;
import java.util.List;

import app.ad.factory.AdFactory;
import app.ads.view.AdViewCache;
import app.ads.view.AdViewHelper;
import app.base.adstatus.AdRouteCallback;
import app.common.AppContext;
import app.config4.ActivityRegistry;
import ad.params.OutAdParams;
import app.ads.task.AdInterceptTask;
import app.activity.ActivityResolver;

/**
 * 广告处理器
 * 1 公告状态控制：开始、结束、处理是否完成
 * 2 广告列表管理
 * 3 业务方管理
 */
public class AdInterceptHandle {
    public static final String TAG = "AdIntercepterHandle";
    /**
     * Intent extra names under which the placement key and the cursor position are handed to
     * activities launched for an entry.
     */
    public static final String KEY_AD_KEY = "handle:adKey";
    public static final String KEY_AD_INDEX = "handle:adindex";

    /**
     * Filled by the constructor with the caller's bean references, so the beans are shared with
     * the placement they came from; reset empties it.
     */
    public final List<AdListBean> mAdListBeans = new ArrayList<>();
    public AdInterceptListener mListener;
    /**
     * Set true only when an mview scene activity is launched while a listener is attached; nothing
     * in this class sets it back to false.
     */
    public boolean shown;
    /**
     * 当前处理的广告下标
     */
    public int currentIndex = 0;

    /**
     * addAll of a null list throws NullPointerException, so both factory methods check for null
     * before constructing.
     */
    public AdInterceptHandle(List<AdListBean> adlists) {
        mAdListBeans.addAll(adlists);
    }

    /**
     * 根据广告位信息，创建handle
     */
    @Nullable
    public static AdInterceptHandle createHandle(OutAdParams outAdParams) {
        // Null is returned for null params, an empty key, an uncached placement or a null list; an
        // empty list still yields a registered handle whose hasAds is false.
        if (outAdParams == null) {
            return null;
        }
        if (TextUtils.isEmpty(outAdParams.getAdKey())) {
            return null;
        }
        PlacementBean adSource = AdViewCache.getInstance().getPlacement(outAdParams.getAdKey());
        if (adSource == null) {
            return null;
        }
        List<AdListBean> adListBeans = adSource.adListBeans;
        if (adListBeans == null) {
            return null;
        }

        // Stamps each bean with its position in place, e.g. three entries get 0, 1 and 2; this
        // mutates the placement's own beans.
        if (adListBeans != null && adListBeans.size() > 0) {
            for (int i = 0; i < adListBeans.size(); i++) {
                AdListBean bean = adListBeans.get(i);
                bean.setIndex(i);
            }
        }

        AdInterceptHandle adInterceptHandle = new AdInterceptHandle(adListBeans);
        // Registering replaces and resets the previous handle for this key, so the manager keeps
        // at most one handle per key.
        AdInterceptorManager.getInstance().addHandle(outAdParams.getAdKey(), adInterceptHandle);
        return adInterceptHandle;
    }

    /**
     * 根据广告位及下标深度COPY一份handle
     */
    public static AdInterceptHandle copyHandle(String key, int currentIndex) {
        // Builds a new handle over the placement's current list rather than copying an existing
        // handle's state; an index at or past the size becomes -1, e.g. index 3 of a 3-entry list,
        // so handleAd would rewind it to 0.
        if (TextUtils.isEmpty(key) || currentIndex < 0) {
            return null;
        }
        PlacementBean adSource = AdViewCache.getInstance().getPlacement(key);
        if (adSource != null) {
            List<AdListBean> adListBeans = adSource.adListBeans;
            if (adListBeans != null) {
                AdInterceptHandle handle = new AdInterceptHandle(adListBeans);
                if (currentIndex < adListBeans.size()) {
                    handle.setCurrentIndex(currentIndex);
                } else {
                    handle.setCurrentIndex(-1);
                }
                AdInterceptorManager.getInstance().addHandle(key, handle);
                return handle;
            }
        }
        return null;
    }

    /**
     * 开始处理广告的入口
     *
     * @param handle      广告处理器
     * @param outAdParams 广告请求外传参数
     * @param adBean      广告bean
     */
    public void handleAd(AdInterceptHandle handle, OutAdParams outAdParams, AdListBean adBean) {
        // The cursor is taken from the handle argument, but every result goes to this object's
        // listener.
        if (adBean != null) {
            // A -1 cursor, from reset or a past-end copy, restarts at the first entry.
            if (handle.currentIndex < 0) {
                // 初始化
                handle.rewindToStart();
            }
            String showMsg = "";
            String type = adBean.getType();
            showMsg += "show type is : " + type;
            // Exact-case match here; the scene path is given false as the result it reports when
            // no activity is registered for the scene.
            if (TextUtils.equals(adBean.getType(), "mview_type")) {
                handleMViewAdIntercepter(handle, outAdParams, adBean, false);
            } else {
                showMsg += "处理的广告类型" + adBean.getType() + "topOne广告";
                handleAdIntercepter(handle, outAdParams, adBean);
            }
        } else {
            // A null entry reports onResult(false) at once.
            notifyResult(false);
        }
    }

    /**
     * 获取广告对象
     *
     * @param adBean 广告bean对象
     */
    public void handleAdIntercepter(AdInterceptHandle handle, OutAdParams outAdParams,
                                     AdListBean adBean) {
        // The task keeps the handle so its callbacks can read that handle's current entry later,
        // after the cursor may have moved.
        AdInterceptTask task = new AdInterceptTask(handle) {
            @Override
            public void onFinish() {
                // After the ad closes the listener hears onClose, then requestNext may preload the
                // entry now under the cursor.
                super.onFinish();
                if (AdInterceptHandle.getListener(AdInterceptHandle.this) != null) {
                    AdInterceptHandle.getListener(AdInterceptHandle.this).onClose();
                }
                requestNext(getHandle(), outAdParams.getActivity());
            }

            @Override
            public void onComplete(boolean result) {
                // Chooses by the task handle's current entry at completion time: an mview entry
                // goes through the scene-activity path with this result; otherwise the listener
                // hears that showing ended, gets the result, and the entry is re-initialized by
                // placement id before routing.
                if (getHandle() != null) {
                    AdListBean adBean = getHandle().getCurrentAd();
                    if (adBean != null) {
                        String adtype = adBean.getType();
                        if ("mview_type".equalsIgnoreCase(adtype)) {
                            dispatchMView(AdInterceptHandle.this, getHandle(), outAdParams, adBean, result);
                        } else {
                            if (AdInterceptHandle.getListener(AdInterceptHandle.this) != null) {
                                AdInterceptHandle.getListener(AdInterceptHandle.this).onShowChanged(false);
                            }
                            dispatchResult(AdInterceptHandle.this, result);
                            Context context = AppContext.getContext();
                            AdViewHelper.initViewByPlacementId(context, adBean,
                                    outAdParams.getAdKey(), new AdRouteCallback() {
                                        @Override
                                        public void onLoadFinish(boolean isReady, String routeKey) {
                                            // On load finish the ActivityResolver receives an
                                            // intent holding the route key and the cursor of the
                                            // handle passed to handleAdIntercepter.
                                            Intent intent = new Intent();
                                            intent.putExtra(KEY_AD_KEY, routeKey);
                                            intent.putExtra(KEY_AD_INDEX, getCurrentIndex(handle));
                                            ActivityResolver instance =
                                                    ActivityResolver.getInstance();
                                            // Without a resolver the routing is dropped and
                                            // nothing else is reported.
                                            if (instance == null) {
                                                return;
                                            }
                                            instance.resolve(outAdParams.getAdKey(), intent);
                                        }
                                    });
                        }
                    } else {
                        // No current entry left, so only the result is reported.
                        dispatchResult(AdInterceptHandle.this, result);
                    }
                }
            }

            @Override
            public void start() {
                // The listener's onStart runs after the task's own start logic.
                super.start();
                if (AdInterceptHandle.getListener(AdInterceptHandle.this) != null) {
                    AdInterceptHandle.getListener(AdInterceptHandle.this).onStart();
                }
            }
        };

        MAdBase mAdBase = null;
        String type = adBean.getType();

        // A switch on a String throws NullPointerException when the type is null; an unmatched
        // type leaves mAdBase null.
        switch (type) {
            case "splash":
                // 开屏
                mAdBase = AdFactory.createSplash(outAdParams, adBean, task);
                break;
            case "reword_video":
                // 激励视频
                mAdBase = AdFactory.createRewardVideo(outAdParams, adBean, task);
                break;
            // Three type strings share the interstitial path, and the task serves as both the
            // event and the load listener.
            case "inter":
            case "inter_full":
            case "full_video":
                mAdBase = AdFactory.createInterstitial(outAdParams, adBean, task, task, type);
                break;
            case "banner":
                mAdBase = AdFactory.createBanner(outAdParams, adBean);
                break;
            case "native":
                mAdBase = AdFactory.createNative(outAdParams, adBean);
                break;
            default:
                // 未知类型
                break;
        }

        // A null ad, from an unknown type or from the factory, reports onResult(false); otherwise
        // the listener receives the created ad.
        if (mAdBase == null) {
            // type unknown
            notifyResult(false);
        } else {
            if (mListener != null) {
                mListener.onAdLoaded(mAdBase);
            }
        }
    }

    private void handleMViewAdIntercepter(AdInterceptHandle handle, OutAdParams outAdParams,
                                           AdListBean adListBean, boolean result) {
        // An empty scene reports onResult(true). A scene with no registered activity reports
        // result: false for a first ad, the finished ad's result after one.
        if (TextUtils.isEmpty(adListBean.getView_scene())) {
            if (mListener != null) {
                mListener.onResult(true);
            }
            return;
        }
        // The scene name is looked up in ActivityRegistry; a hit marks the handle shown when a
        // listener exists and starts the activity through ActivityResolver.
        Class compatActivityClass = ActivityRegistry.findActivity(adListBean.getView_scene());

        if (compatActivityClass != null) {
            if (mListener != null) {
                shown = true;
                mListener.onShowChanged(true);
            }
            Intent intent = new Intent(AppContext.getAppContext(), compatActivityClass);
            intent.putExtra(KEY_AD_KEY, outAdParams.getAdKey());
            // The cursor sent is the handle argument's, which can differ from this object's.
            intent.putExtra(KEY_AD_INDEX, handle.currentIndex);
            // The route key joins placement key and scene with a colon, e.g. key "a" and scene "b"
            // give "a:b".
            ActivityResolver.getInstance().startActivity(outAdParams.getAdKey() + ":" + adListBean.getView_scene(), intent);
        } else {
            notifyResult(result);
        }
    }

    /**
     * Static bridges let the anonymous task reach private methods of a chosen handle instance.
     */
    public static void dispatchMView(AdInterceptHandle curHandle, AdInterceptHandle taskHandle, OutAdParams outAdParams,
                                     AdListBean adListBean, boolean result) {
        curHandle.handleMViewAdIntercepter(taskHandle, outAdParams, adListBean, result);
    }

    public static void dispatchResult(AdInterceptHandle handle, boolean result) {
        handle.notifyResult(result);
    }

    private void notifyResult(boolean result) {
        if (mListener != null) {
            mListener.onResult(result);
        }
    }

    /**
     * 重自处理结构，当前处理下标置为-1，表示已结束
     */
    public void reset() {
        // After reset, hasAds, hasCurrentAd and isStarted are all false, and a task still holding
        // this handle finds no current ad.
        if (mAdListBeans != null) {
            mAdListBeans.clear();
        }
        synchronized (this) {
            currentIndex = -1;
        }
    }

    public boolean hasAds() {
        return mAdListBeans != null && mAdListBeans.size() > 0;
    }

    public boolean isStarted() {
        // True for every cursor but -1, including size after the last entry is consumed.
        return currentIndex != -1;
    }

    public boolean isLastAd() {
        // True when the cursor sits on the final entry, e.g. index 2 of 3; an emptied list gives
        // size-1 = -1, so a reset handle also counts as last.
        return mAdListBeans == null || currentIndex == mAdListBeans.size() - 1;
    }

    public static int getCurrentIndex(AdInterceptHandle handle) {
        return handle.currentIndex;
    }

    public AdListBean getPreviousAd() {
        synchronized (this) {
            // Null at cursor 0 or -1 and also once the cursor has passed the end, even though an
            // entry precedes it.
            if (currentIndex > 0 && currentIndex < mAdListBeans.size()) {
                return mAdListBeans.get(currentIndex - 1);
            }
            return null;
        }
    }

    public AdListBean getCurrentAd() {
        synchronized (this) {
            if (currentIndex >= 0 && currentIndex < mAdListBeans.size()) {
                return mAdListBeans.get(currentIndex);
            }
            return null;
        }
    }

    public void rewindToStart() {
        synchronized (this) {
            currentIndex = 0;
        }
    }

    public boolean hasCurrentAd() {
        synchronized (this) {
            return currentIndex >= 0 && currentIndex < mAdListBeans.size();
        }
    }

    /**
     * Returns the entry under the cursor and then advances, e.g. with two entries it returns entry
     * 0, then entry 1, leaves the cursor at 2 and returns null afterwards.
     */
    public AdListBean nextAd() {
        synchronized (this) {
            if (currentIndex >= 0 && currentIndex < mAdListBeans.size()) {
                AdListBean adListBean = mAdListBeans.get(currentIndex);
                currentIndex++;
                return adListBean;
            }
            return null;
        }
    }

    public void setCurrentIndex(int index) {
        synchronized (this) {
            currentIndex = index;
        }
    }


    public static AdInterceptListener getListener(AdInterceptHandle handle) {
        return handle.mListener;
    }

    public static void requestNext(AdInterceptHandle curHandle, Activity activity) {
        curHandle.requestNextAd(activity);
    }

    /**
     * Preloads the cursor's entry, with an empty key and no callback, only when the entry before
     * it has the same placement id; TextUtils.equals also treats two null ids as equal.
     */
    private void requestNextAd(Activity activity) {
        AdListBean adListBean = getCurrentAd();
        AdListBean lastByIndex = getPreviousAd();
        if (adListBean == null) {
            return;
        }
        if (lastByIndex != null && TextUtils.equals(lastByIndex.getPlacementId(),
                adListBean.getPlacementId())) {
            AdViewHelper.initViewByPlacementId(activity, adListBean, "", null);
        }
    }

    public void removeListener(AdInterceptListener listener) {
        // Clears only when the given listener is the installed one, so removing an older listener
        // after a newer one is set leaves the newer one in place.
        if (mListener == listener) {
            mListener = null;
        }
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * A single slot: setting a listener replaces any earlier one.
     */
    public void setListener(AdInterceptListener listener) {
        mListener = listener;
    }

}
