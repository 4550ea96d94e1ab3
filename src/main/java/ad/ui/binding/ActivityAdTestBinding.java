package ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

/**
 * 广告测试 Activity 视图绑定
 * <p>包含两个广告容器：ad_contenaer（主广告位）和 ad_contenaer2（第二广告位）
 */
public final class ActivityAdTestBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /** 主广告容器 */
    @NonNull
    public final FrameLayout adContainer;

    /** 第二广告容器 */
    @NonNull
    public final FrameLayout adContainer2;

    public ActivityAdTestBinding(@NonNull LinearLayout rootView,
                                  @NonNull FrameLayout adContainer,
                                  @NonNull FrameLayout adContainer2) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adContainer2 = adContainer2;
    }

    /**
     * 从现有的 View 层级树中绑定视图
     * <p>通过 {@link R.id#ad_contenaer} 和 {@link R.id#ad_contenaer2} 两个 View ID 绑定子视图
     *
     * @param rootView Activity 的内容容器 LinearLayout
     * @return 绑定实例
     * @throws NullPointerException 如果未找到所需 ID 的视图时抛出
     */
    @NonNull
    public static ActivityAdTestBinding bind(@NonNull View rootView) {
        // id is reused for each lookup, so the exception message names the view that was actually
        // missing.
        int id;
        FrameLayout adContainer;
        id = R.id.ad_contenaer;
        adContainer = rootView.findViewById(id);
        if (adContainer == null) {
            // This fails on the first missing view; later ids are not looked up.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        FrameLayout adContainer2;
        id = R.id.ad_contenaer2;
        adContainer2 = rootView.findViewById(id);
        if (adContainer2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout. The checks
        // above cover the children only.
        return new ActivityAdTestBinding((LinearLayout) rootView, adContainer, adContainer2);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater {@link LayoutInflater} 用于膨胀 XML 布局
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have nothing to resolve
        // against.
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
    public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attach=false returns the layout root itself and not the parent, so bind()
        // searches the right tree. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
