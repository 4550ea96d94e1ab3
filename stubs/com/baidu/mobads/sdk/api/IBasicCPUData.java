// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api) IBasicCPUData: one item of the
// native content feed (a news article or a video) as NativeCPUManager hands it over. Only the
// members the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** "news", "video" or "ad". */
    String getType();

    String getTitle();

    /** The publisher shown under the title. */
    String getAuthor();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    /** A video's cover picture. */
    String getThumbUrl();

    /** A video's length in seconds. */
    int getDuration();

    /** Ties the item to the view that shows it; the SDK reports what happens to it through cb. */
    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB cb);

    /** The item's view is on screen. */
    void onImpression(View view);

    /** The item's view was clicked: the SDK opens the article or video. */
    void handleClick(View view);

    interface CpuNativeStatusCB {
        /** What the SDK recorded for the item, such as "IMPRESSION" or "CLICK". */
        void onNotifyPerformance(String info);
    }
}
