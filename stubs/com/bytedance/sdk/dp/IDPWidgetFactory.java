// Stand-in for the ByteDance content (DP) SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory),
// reached through DPSdk.factory(): builds the short-video draw feed and the grid feed.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    default IDPWidget createGrid(DPWidgetGridParams params) {
        return new DPGridWidget();
    }
}
