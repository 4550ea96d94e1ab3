/*
 * Gives typed access to the RelativeLayout root of layout_native_ad_item and nine child views: two
 * image frames, title, description, source and version texts, a version area, an install text and
 * an ATNativeImageView logo. bind finds each child by ID in a fixed order and throws
 * NullPointerException naming the first missing ID. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then call bind.
 */
package ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeImageView;
import com.valmelor.android.ad_api.R;

/**
 * 原生广告布局视图绑定
 * <p>原生广告条目布局（layout_native_ad_item.xml），包含广告图标、标题、描述、按钮等
 */
public final class LayoutNativeAdItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /** 广告内容图片区域 */
    @NonNull
    public final FrameLayout nativeAdContentImageArea;

    /** 广告图片容器 */
    @NonNull
    public final FrameLayout nativeAdImage;

    /** 广告描述文本 */
    @NonNull
    public final TextView nativeAdDesc;

    /** 广告来源 */
    @NonNull
    public final TextView nativeAdFrom;

    /** 广告安装按钮 */
    @NonNull
    public final TextView nativeAdInstallButton;

    /** 广告图标（ATNativeImageView） */
    @NonNull
    public final ATNativeImageView nativeAdLogo;

    /** 广告标题 */
    @NonNull
    public final TextView nativeAdTitle;

    /** 广告版本文本 */
    @NonNull
    public final TextView nativeAdVersion;

    /** 广告版本信息容器 */
    @NonNull
    public final LinearLayout nativeAdVersionArea;

    /**
     * The parameter order differs from the field declaration order, with nativeAdDesc and
     * nativeAdFrom coming before nativeAdImage. Several parameters share the TextView or
     * FrameLayout type, so swapped arguments still compile and bind the wrong views.
     */
    public LayoutNativeAdItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout nativeAdContentImageArea,
            @NonNull TextView nativeAdDesc,
            @NonNull TextView nativeAdFrom,
            @NonNull FrameLayout nativeAdImage,
            @NonNull TextView nativeAdInstallButton,
            @NonNull ATNativeImageView nativeAdLogo,
            @NonNull TextView nativeAdTitle,
            @NonNull TextView nativeAdVersion,
            @NonNull LinearLayout nativeAdVersionArea) {
        this.rootView = rootView;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdFrom = nativeAdFrom;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallButton = nativeAdInstallButton;
        this.nativeAdLogo = nativeAdLogo;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeAdVersion = nativeAdVersion;
        this.nativeAdVersionArea = nativeAdVersionArea;
    }

    /**
     * 从现有的 View 层级树中绑定视图
     * <p>通过 View ID 绑定所有子视图。
     * 使用 {@code @+id/...} 定义的 ID 与 layout_native_ad_item.xml 中的定义一致</p>
     *
     * @param rootView 广告原生视图组根布局（RelativeLayout）
     * @return 绑定实例
     * @throws NullPointerException 如果未找到任何所需 ID 的视图时抛出
     */
    @NonNull
    public static LayoutNativeAdItemBinding bind(@NonNull View rootView) {
        // id is reused for every lookup, so each exception message names the ID that failed.
        int id;

        FrameLayout nativeAdContentImageArea;
        // Lookups follow the constructor's parameter order, not the field order, and the first
        // missing view stops binding.
        id = R.id.native_ad_content_image_area;
        nativeAdContentImageArea = rootView.findViewById(id);
        if (nativeAdContentImageArea == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        TextView nativeAdDesc;
        id = R.id.native_ad_desc;
        nativeAdDesc = rootView.findViewById(id);
        if (nativeAdDesc == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        TextView nativeAdFrom;
        id = R.id.native_ad_from;
        nativeAdFrom = rootView.findViewById(id);
        if (nativeAdFrom == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        FrameLayout nativeAdImage;
        id = R.id.native_ad_image;
        nativeAdImage = rootView.findViewById(id);
        if (nativeAdImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        TextView nativeAdInstallButton;
        // The resource ID is native_ad_install_btn while the field is nativeAdInstallButton, and
        // the view is bound as a TextView, not a Button.
        id = R.id.native_ad_install_btn;
        nativeAdInstallButton = rootView.findViewById(id);
        if (nativeAdInstallButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        ATNativeImageView nativeAdLogo;
        id = R.id.native_ad_logo;
        // findViewById infers its type from the assignment target, so a view with this ID that is
        // not an ATNativeImageView fails with ClassCastException at this assignment rather than at
        // the null check below.
        nativeAdLogo = rootView.findViewById(id);
        if (nativeAdLogo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        TextView nativeAdTitle;
        id = R.id.native_ad_title;
        nativeAdTitle = rootView.findViewById(id);
        if (nativeAdTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        TextView nativeAdVersion;
        id = R.id.native_ad_version;
        nativeAdVersion = rootView.findViewById(id);
        if (nativeAdVersion == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        LinearLayout nativeAdVersionArea;
        id = R.id.native_ad_version_area;
        nativeAdVersionArea = rootView.findViewById(id);
        if (nativeAdVersionArea == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Arguments are passed in the constructor's parameter order; the root cast throws
        // ClassCastException if the layout root is not a RelativeLayout.
        return new LayoutNativeAdItemBinding(
                (RelativeLayout) rootView,
                nativeAdContentImageArea, nativeAdDesc, nativeAdFrom, nativeAdImage,
                nativeAdInstallButton, nativeAdLogo, nativeAdTitle, nativeAdVersion,
                nativeAdVersionArea);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater {@link LayoutInflater} 用于膨胀 XML 布局
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with a null parent and no attaching.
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
    public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root instead of parent, so bind
        // always receives the layout root; parent, if given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_native_ad_item, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and a null parent then throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // If a child is missing, the root has already been added to parent by the time bind
        // throws.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root captured at construction; getRoot never looks it up again.
        return rootView;
    }
}
