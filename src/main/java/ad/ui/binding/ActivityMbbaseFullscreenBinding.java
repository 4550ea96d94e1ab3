/*
 * Holds typed references to the root and three child views of the activity_mbbase_fullscreen
 * layout. The inflate overloads inflate that layout, optionally add it to a parent, and hand the
 * root to bind. bind looks up the button, the text view and the control bar by ID and throws
 * NullPointerException naming the first ID it cannot find. bind can also be used alone on a view
 * tree inflated elsewhere, as long as its root is a FrameLayout.
 */
package ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

/**
 * 全屏 Activity 视图绑定
 * <p>绑定 dummy_button、fullscreen_content、fullscreen_content_controls
 */
public final class ActivityMbbaseFullscreenBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button dummyButton;

    @NonNull
    public final TextView fullscreenContent;

    @NonNull
    public final LinearLayout fullscreenContentControls;

    public ActivityMbbaseFullscreenBinding(@NonNull FrameLayout rootView,
            @NonNull Button dummyButton,
            @NonNull TextView fullscreenContent,
            @NonNull LinearLayout fullscreenContentControls) {
        this.rootView = rootView;
        this.dummyButton = dummyButton;
        this.fullscreenContent = fullscreenContent;
        this.fullscreenContentControls = fullscreenContentControls;
    }

    /**
     * 从现有的 View 层级树中绑定视图
     * @param rootView 布局根 View（FrameLayout）
     * @return 绑定实例
     * @throws NullPointerException 如果未找到任何子视图时抛出
     */
    @NonNull
    public static ActivityMbbaseFullscreenBinding bind(@NonNull View rootView) {
        // One id variable is reused for each lookup, so the error message names the resource whose
        // lookup just failed.
        int id;

        Button dummyButton;
        id = R.id.dummy_button;
        dummyButton = rootView.findViewById(id);
        if (dummyButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        TextView fullscreenContent;
        id = R.id.fullscreen_content;
        fullscreenContent = rootView.findViewById(id);
        if (fullscreenContent == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        LinearLayout fullscreenContentControls;
        id = R.id.fullscreen_content_controls;
        fullscreenContentControls = rootView.findViewById(id);
        if (fullscreenContentControls == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast without a check, so a root that is not a FrameLayout ends in
        // ClassCastException, and only after all three lookups have succeeded.
        return new ActivityMbbaseFullscreenBinding((FrameLayout) rootView,
                dummyButton, fullscreenContent, fullscreenContentControls);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater {@link LayoutInflater} 用于膨胀 XML 布局
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static ActivityMbbaseFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater 用于膨胀 XML 布局的 {@link LayoutInflater}
     * @param parent 可选的父 ViewGroup
     * @param attachToParent 是否立即将结果视图附加到 parent 上
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static ActivityMbbaseFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the layout root, which bind
        // needs; passing true would make inflate return parent instead. parent still supplies
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_mbbase_fullscreen, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after the root may already be attached, so a missing child throws while the
        // root stays inside parent.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
