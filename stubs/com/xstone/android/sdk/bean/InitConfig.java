// Stand-in for the XXTJ SDK's start-up config bean (com.xstone.android.sdk.bean.InitConfig): the
// active/report answer as sdk.active.ActiveReport reads it, on the app's own response envelope.
package com.xstone.android.sdk.bean;

import sdk.core.response.BaseResponse;

public class InitConfig extends BaseResponse {
    /** Channels the business applies to, matched as substrings. */
    public String channles;
    /** Channel-version pairs, "channel-versionCode" separated by commas. */
    public String busic;
    /** Channels for which getMarketCity answers 0. */
    public String spchannel = "";
    public int marketcity;
    public int organic;
}
