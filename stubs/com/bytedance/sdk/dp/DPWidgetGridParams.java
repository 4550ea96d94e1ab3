// Stand-in for the ByteDance content (DP) SDK's grid-feed parameters (com.bytedance.sdk.dp.DPWidgetGridParams):
// the builder members the app calls.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    public int cardStyle;
    public IDPAdListener adListener;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams cardStyle(int style) {
        this.cardStyle = style;
        return this;
    }

    public DPWidgetGridParams adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }
}
