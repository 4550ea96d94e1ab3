/*
 * Gives typed access to the root LinearLayout of download_confirm_dialog and six of its children:
 * a close image, confirm and reload buttons, a content area, a holder frame and a progress bar.
 * inflate creates the layout without attaching it, adds it to the parent when asked, and passes
 * the root to bind. bind finds each child by ID in a fixed order and throws NullPointerException
 * with the resource name of the first one missing. The root is stored twice, once as rootView and
 * once as rootLayout.
 */
package ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

/**
 * 下载确认弹窗视图绑定
 * <p>绑定 download_confirm_dialog.xml
 */
public final class DownloadConfirmDialogBinding implements ViewBinding {

    /**
     * This is the view returned by getRoot, and bind sets it from the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /** 关闭按钮 */
    @NonNull
    public final ImageView downloadConfirmClose;

    /** 确定下载按钮 */
    @NonNull
    public final Button downloadConfirmConfirm;

    /** 下载内容区域 */
    @NonNull
    public final LinearLayout downloadConfirmContent;

    /** 下载确认内容容器 */
    @NonNull
    public final FrameLayout downloadConfirmHolder;

    /** 下载进度条 */
    @NonNull
    public final ProgressBar downloadConfirmProgressBar;

    /** 重新加载按钮 */
    @NonNull
    public final Button downloadConfirmReloadButton;

    /** 根布局容器 */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Arguments are assigned field by field with no checks; the NonNull marks are annotations only
     * and do not reject null at runtime.
     */
    public DownloadConfirmDialogBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView downloadConfirmClose,
                                         @NonNull Button downloadConfirmConfirm,
                                         @NonNull LinearLayout downloadConfirmContent,
                                         @NonNull FrameLayout downloadConfirmHolder,
                                         @NonNull ProgressBar downloadConfirmProgressBar,
                                         @NonNull Button downloadConfirmReloadButton,
                                         @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.downloadConfirmClose = downloadConfirmClose;
        this.downloadConfirmConfirm = downloadConfirmConfirm;
        this.downloadConfirmContent = downloadConfirmContent;
        this.downloadConfirmHolder = downloadConfirmHolder;
        this.downloadConfirmProgressBar = downloadConfirmProgressBar;
        this.downloadConfirmReloadButton = downloadConfirmReloadButton;
        // bind passes the root view here as well, so rootLayout and rootView are the same object
        // whenever the binding is built through bind.
        this.rootLayout = rootLayout;
    }

    /**
     * 从现有的 View 层级树中绑定视图
     * @param rootView 布局根 View（LinearLayout）
     * @return 绑定实例
     * @throws NullPointerException 如果未找到任何子视图时抛出
     */
    @NonNull
    public static DownloadConfirmDialogBinding bind(@NonNull View rootView) {
        // id holds the ID of the current lookup, so each error message reports the view that was
        // not found.
        int id;
        ImageView downloadConfirmClose;
        id = R.id.download_confirm_close;
        downloadConfirmClose = rootView.findViewById(id);
        // Lookups run in a fixed order, so when several views are missing only the first one, the
        // close image, is reported.
        if (downloadConfirmClose == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        Button downloadConfirmConfirm;
        id = R.id.download_confirm_confirm;
        downloadConfirmConfirm = rootView.findViewById(id);
        if (downloadConfirmConfirm == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        LinearLayout downloadConfirmContent;
        id = R.id.download_confirm_content;
        downloadConfirmContent = rootView.findViewById(id);
        if (downloadConfirmContent == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        FrameLayout downloadConfirmHolder;
        id = R.id.download_confirm_holder;
        downloadConfirmHolder = rootView.findViewById(id);
        if (downloadConfirmHolder == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        ProgressBar downloadConfirmProgressBar;
        id = R.id.download_confirm_progress_bar;
        downloadConfirmProgressBar = rootView.findViewById(id);
        if (downloadConfirmProgressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        Button downloadConfirmReloadButton;
        id = R.id.download_confirm_reload_button;
        downloadConfirmReloadButton = rootView.findViewById(id);
        if (downloadConfirmReloadButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView is cast to LinearLayout twice, once for rootView and once for rootLayout; a
        // root of another type throws ClassCastException only here, after every child has been
        // found.
        return new DownloadConfirmDialogBinding((LinearLayout) rootView,
                downloadConfirmClose, downloadConfirmConfirm, downloadConfirmContent,
                downloadConfirmHolder, downloadConfirmProgressBar, downloadConfirmReloadButton,
                (LinearLayout) rootView);
    }

    /**
     * 从布局资源 ID 膨胀并绑定
     * @param inflater {@link LayoutInflater} 用于膨胀 XML 布局
     * @return 绑定实例
     * @throws NullPointerException 如果膨胀后未找到子视图时抛出
     */
    @NonNull
    public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no LayoutParams from a
        // parent.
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
    public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is kept false so that inflate returns the layout root rather than parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.download_confirm_dialog, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so a failed lookup leaves the new root attached to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as rootLayout.
        return rootView;
    }
}
