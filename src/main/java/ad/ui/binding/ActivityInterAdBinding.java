package ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

/**
 * 插屏广告容器视图绑定
 * <p>绑定 adview_splash 容器
 */
public final class ActivityInterAdBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /** 插屏广告内容容器 */
    @NonNull
    public final FrameLayout adViewSplash;

    public ActivityInterAdBinding(@NonNull FrameLayout rootView,
                                   @NonNull FrameLayout adViewSplash) {
        this.rootView = rootView;
        this.adViewSplash = adViewSplash;
    }

    /**
     * 从现有的 View 层级树中绑定视图
     * <p>通过 {@link R.id#adview_splash} View ID 绑定
     *
     * @param rootView 布局根 View（FrameLayout）
     * @return 绑定实例
     * @throws NullPointerException 如果未找到子视图时抛出
     */
    @NonNull
    public static ActivityInterAdBinding bind(@NonNull View rootView) {
        // id holds the looked-up resource so the exception can name it by resource name.
        int id;
        FrameLayout adViewSplash;
        id = R.id.adview_splash;
        adViewSplash = rootView.findViewById(id);
        if (adViewSplash == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new ActivityInterAdBinding((FrameLayout) rootView, adViewSplash);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater {@link LayoutInflater} 用于膨胀 XML 布局
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static ActivityInterAdBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so root layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater 用于膨胀 XML 布局的 {@link LayoutInflater}
     * @param parent 可选的父 ViewGroup（用于正确设置 LayoutParams）
     * @param attachToParent 是否立即将结果视图附加到 parent 上
     * @return 绑定实例
     * @throws NullPointerException 如果 attachToParent 为 true 但 parent 为 null，
     *         或膨胀后未找到子视图时抛出
     */
    @NonNull
    public static ActivityInterAdBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attach=false keeps the returned view as the layout root; attaching happens below.
        View root = inflater.inflate(R.layout.activity_inter_ad, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
