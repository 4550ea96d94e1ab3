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

    void onAdSkip();

    void onAdClose();
}
