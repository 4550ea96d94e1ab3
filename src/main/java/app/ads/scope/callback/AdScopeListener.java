package app.ads.scope.callback;

/**
 * 广告展示流程回调
 */
public interface AdScopeListener {
    /**
     * Called when the ad flow ends. Splash callers continue navigation only from here.
     */
    void onAdFinish(boolean finish, boolean onPrepared);

    void onAdClick();

    default void onAdSkip() {
    }

    /**
     * The ad is on screen.
     */
    default void onAdShow() {
    }

    void onAdClose();
}
