/*
 * Reacts to the creation of the bundled ad SDKs' reward-video screens. Each such screen gets a
 * transparent theme. When the shared GlobalConfig.forceUpdate flag is raised, the first matching
 * screen also gets a tips view laid over it near the top. The flag is read and cleared here, so it
 * acts as a one-shot request raised elsewhere. Every other lifecycle callback is empty.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.valmelor.android.base_api_keep.R;
import com.qq.e.ads.RewardvideoPortraitADActivity;

import app.base.outlive.DisplayUtil;
import app.common.AppContext;
import app.config3.GlobalConfig;
import app.ks.KsSdkHelper;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public static final String ACTIVITY_LIFECYCLE_TAG  = "ActivityLifecycle";


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {



        // Three kinds of screens match: two checked by class and the ones KsSdkHelper.isKsActivity
        // recognises. All other activities pass through untouched.
        if (activity instanceof RewardvideoPortraitADActivity || KsSdkHelper.isKsActivity(activity)
        || activity instanceof Stub_Standard_Portrait_Activity) {

            // A screen that is already finishing gets neither the theme nor the overlay.
            if (activity.isFinishing()){
                return;
            }
            // 激励视频页使用透明主题
            activity.setTheme(R.style.anythink_transparent_theme);

            // The flag is cleared before anything is inflated, so only one reward screen gets the
            // tips view per raise. This holds even when the window or decor view below turns out
            // to be null.
            if (!GlobalConfig.forceUpdate) return;

            GlobalConfig.forceUpdate = false;
            View view = LayoutInflater.from(activity).inflate(R.layout.video_tips_layout,null);

            Window window = activity.getWindow();
            if (null != window) {
                View decorView = window.getDecorView();
                if (null != decorView) {
                    // The decor view is used as the parent, so the tips view is added last and
                    // draws over the SDK's own layout.
                    ViewGroup frameLayout = (ViewGroup) decorView;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The view takes its own content size and sits 103 dp below the top edge of
                    // the decor view, with no other margins.
                    int marginTop = DisplayUtil.dpToPx(AppContext.getContext(), 103.0F);
                    params.setMargins(0, marginTop, 0, 0);
                    frameLayout.addView(view, params);

                }

            }

        }


    }


    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static final String resultMessage1 = "清理结果输出中";
    public static final String resultMessage2 = "降温结果输出中";
    public static final String resultMessage3 = "加速结果输出中";
    public static final String resultMessage4 = "连接结果输出中";
    public static final String resultMessage5 = "深度清理结果输出中";
    public static final String resultMessage6 = "网络保护结果输出中";
}
