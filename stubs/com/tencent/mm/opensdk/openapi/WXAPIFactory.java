// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which can't be had here. The WeChat
// app is played by StandInWXAPI: a sign-in request is answered at once with a code, through the
// app's own WXEntryActivity, as WeChat would after the user agrees.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context.getApplicationContext(), appId);
    }
}
