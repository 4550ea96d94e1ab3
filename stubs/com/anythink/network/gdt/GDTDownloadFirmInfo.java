// Stand-in for AnyThink (TopOn) GDT adapter com.anythink.network.gdt.GDTDownloadFirmInfo: GDT's
// download-confirm info (app info page and the callback that confirms or cancels).
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public DownloadConfirmCallBack confirmCallBack;
}
