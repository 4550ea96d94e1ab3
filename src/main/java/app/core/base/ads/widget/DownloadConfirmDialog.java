/*
 * Shows the ad network's download confirmation as a dialog whose body is a WebView loading
 * appInfoUrl, and reports the user's choice through DownloadConfirmCallBack. onCreate wires close,
 * confirm, cancel and reload to answer or loadInfo. answer clears callBack before calling it, so
 * whichever path fires first decides the outcome and later ones do nothing. loadInfo puts a fresh
 * WebView in the holder on each call.
 */
package app.core.base.ads.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import ad.ui.binding.DownloadConfirmDialogBinding;

/**
 * Asks before an ad's app is downloaded: shows the app's info page (appInfoUrl) and answers the
 * ad network's callback with confirm, or cancel when closed.
 */
public class DownloadConfirmDialog extends Dialog {

    public final String appInfoUrl;
    public DownloadConfirmCallBack callBack;
    public DownloadConfirmDialogBinding binding;

    public DownloadConfirmDialog(@NonNull Context context, String appInfoUrl, DownloadConfirmCallBack callBack) {
        super(context);
        this.appInfoUrl = appInfoUrl;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadConfirmDialogBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        // Covers back presses and outside taps, which cancel the dialog. The buttons answer for
        // themselves because dismiss alone does not run this listener.
        setOnCancelListener(dialog -> answer(false));
        binding.downloadConfirmClose.setOnClickListener(v -> {
            answer(false);
            dismiss();
        });
        binding.downloadConfirmConfirm.setOnClickListener(v -> {
            answer(true);
            dismiss();
        });
        binding.downloadConfirmReloadButton.setOnClickListener(v -> loadInfo());
        loadInfo();
    }

    /**
     * The callback is answered once.
     */
    private void answer(boolean confirm) {
        // The callback is read and cleared before it is called. If confirm is tapped and a cancel
        // follows, the second answer sees null and returns.
        DownloadConfirmCallBack cb = callBack;
        callBack = null;
        if (cb == null) {
            return;
        }
        if (confirm) {
            cb.onConfirm();
        } else {
            cb.onCancel();
        }
    }

    private void loadInfo() {
        binding.downloadConfirmReloadButton.setVisibility(View.GONE);
        binding.downloadConfirmProgressBar.setVisibility(View.VISIBLE);
        WebView webView = new WebView(getContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.downloadConfirmProgressBar.setVisibility(View.GONE);
            }
        });
        // Drops the previous WebView so that a reload leaves a single page in the holder.
        binding.downloadConfirmHolder.removeAllViews();
        binding.downloadConfirmHolder.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With a null URL nothing loads, so onPageFinished does not run and the progress bar stays
        // shown.
        if (appInfoUrl != null) {
            webView.loadUrl(appInfoUrl);
        }
    }
}
