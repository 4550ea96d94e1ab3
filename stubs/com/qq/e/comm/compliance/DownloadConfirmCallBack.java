// Stand-in for GDT (Tencent ad SDK) com.qq.e.comm.compliance.DownloadConfirmCallBack: the answer
// to a download-confirm dialog.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
