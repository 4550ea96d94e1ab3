// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which can't be had here: the response
// type of WeChat's business web view. Only the members the app reads; the stand-in never sends it.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXOpenBusinessWebview {

    public static final int TYPE = 25;

    private WXOpenBusinessWebview() {
    }

    public static class Resp extends BaseResp {
        public int businessType;
        public String resultInfo;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
