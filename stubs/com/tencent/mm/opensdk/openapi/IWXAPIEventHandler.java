// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which can't be had here: what
// IWXAPI.handleIntent hands a request or a response to.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
