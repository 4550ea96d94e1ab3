package ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

/**
 * 开屏广告加载提示布局视图绑定
 * <p>绑定 layout_ad_splash_tip.xml
 */
public final class LayoutAdSplashTipBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /** 广告容器（开屏广告视图挂载点） */
    @NonNull
    public final FrameLayout adContainer;

    /** 提示文字 */
    @NonNull
    public final TextView tipText;

    /**
     * The field tipText is bound from the id tipTv, and adContainer from ad_contenaer.
     */
    public LayoutAdSplashTipBinding(@NonNull LinearLayout rootView,
                                     @NonNull FrameLayout adContainer,
                                     @NonNull TextView tipText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.tipText = tipText;
    }

    /**
     * 从现有的 View 层级树中绑定视图
     * <p>XML 中使用 {@code @+id/ad_contenaer} 和 {@code @+id/tipTv} 定义的子视图</p>
     *
     * @param rootView 布局根 View（LinearLayout）
     * @return 绑定实例
     * @throws NullPointerException 如果未找到所需 ID 的视图时抛出
     */
    @NonNull
    public static LayoutAdSplashTipBinding bind(@NonNull View rootView) {
        // One id variable serves both lookups, so the error names whichever view is missing.
        int id;
        FrameLayout adContainer;
        id = R.id.ad_contenaer;
        adContainer = rootView.findViewById(id);
        // A missing container stops the bind before tipTv is searched.
        if (adContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        TextView tipText;
        id = R.id.tipTv;
        tipText = rootView.findViewById(id);
        if (tipText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A LinearLayout root is required, or the cast throws ClassCastException.
        return new LayoutAdSplashTipBinding((LinearLayout) rootView, adContainer, tipText);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater {@link LayoutInflater} 用于膨胀 XML 布局
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static LayoutAdSplashTipBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so layout params on the XML root are not applied.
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
    public static LayoutAdSplashTipBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with attach=false returns the layout root itself, which bind() needs.
        View root = inflater.inflate(R.layout.layout_ad_splash_tip, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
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
