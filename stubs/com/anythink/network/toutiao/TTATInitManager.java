// Stand-in for AnyThink (TopOn) Pangle adapter com.anythink.network.toutiao.TTATInitManager.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * A no-op here, unlike the real manager.
     */
    public void setIsOpenDirectDownload(boolean openDirectDownload) {
    }
}
