// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api) IBasicCPUData: one item of the
// native content list (news, video or ad) as a list row shows it.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** "news", "video" or "ad". */
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    /** The row of this item is on screen. */
    void onImpression(View view);

    /** The row of this item was tapped. */
    void handleClick(View view);
}
