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
 * 广告分发器 Activity 容器视图绑定
 * <p>绑定 adContentView 容器
 */
public final class ActivityMbDispatcherBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /** 广告内容容器 */
    @NonNull
    public final FrameLayout adContentView;

    public ActivityMbDispatcherBinding(@NonNull FrameLayout rootView,
                                        @NonNull FrameLayout adContentView) {
        this.rootView = rootView;
        this.adContentView = adContentView;
    }

    /**
     * 从现有的 View 层级树中绑定视图
     * <p>通过 {@link R.id#adContentView} 绑定子视图</p>
     *
     * @param rootView 布局根 View（FrameLayout）
     * @return 绑定实例
     * @throws NullPointerException 如果未找到所需 ID 的视图时抛出
     */
    @NonNull
    public static ActivityMbDispatcherBinding bind(@NonNull View rootView) {
        // The only required child is adContentView. A missing one throws with its resource name.
        int id;
        FrameLayout adContentView;
        id = R.id.adContentView;
        adContentView = rootView.findViewById(id);
        if (adContentView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new ActivityMbDispatcherBinding((FrameLayout) rootView, adContentView);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater {@link LayoutInflater} 用于膨胀 XML 布局
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static ActivityMbDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML root's layout_ attributes are dropped.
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
    public static ActivityMbDispatcherBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attach=false yields the layout root for bind(). The optional attach
        // follows.
        View root = inflater.inflate(R.layout.activity_mb_dispatcher, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException.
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
