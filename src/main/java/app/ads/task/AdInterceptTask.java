package app.ads.task;

import app.ad.intercept.AdInterceptHandle;
import app.ad.intercept.AdInterceptListener;
import app.ads.view.RewardAdListener;
import app.base.adstatus.SplashAdListener;

/**
 * One ad of a handle's list on its way through a wrapper (MCustomATSplashAd, MRewardAd,
 * MATInterstitial). It hears the wrapper's events and turns them into one completion:
 * onComplete(true) when the ad was shown through (closed, a reward video with its reward),
 * onComplete(false) when it failed or ended without that. onFinish / onFinished end the ad's flow.
 * A shown ad is told to the handle's listener as onShowChanged(true).
 */
public abstract class AdInterceptTask implements SplashAdListener, RewardAdListener {

    private final AdInterceptHandle handle;
    private boolean shown;
    private boolean rewarded;
    private boolean completed;

    public AdInterceptTask(AdInterceptHandle handle) {
        this.handle = handle;
    }

    public AdInterceptHandle getHandle() {
        return handle;
    }

    /**
     * Called once with the ad's result; see the class comment.
     */
    public abstract void onComplete(boolean result);

    /**
     * The load started. The task keeps no timer of its own: a splash that cannot load ends through
     * the SDK's load timeout (onAdFinish).
     */
    @Override
    public void start() {
    }

    @Override
    public void cancel() {
    }

    /**
     * The flow ended without a show (no page to show on, load failed). Does nothing after a
     * completion.
     */
    @Override
    public void onFinish() {
        complete(false);
    }

    /**
     * A reward video's flow ended. Not completed yet means it was closed: it was on screen, and
     * it counts only with its reward. Then the flow ends as in onFinish.
     */
    @Override
    public void onFinished() {
        if (!completed) {
            markShown();
            complete(rewarded);
        }
        onFinish();
    }

    /**
     * The wrapper ends the flow without a show (load failed, not ready, play failed).
     */
    @Override
    public void onLoaded() {
        complete(false);
    }

    @Override
    public void onAdShow() {
        markShown();
    }

    @Override
    public void onReward() {
        rewarded = true;
    }

    /**
     * Closed after it was shown (an interstitial, or a reward video after its reward).
     */
    @Override
    public void onClose() {
        complete(true);
    }

    /**
     * A splash ad's flow ended: dismissed after it showed, or timed out / no fill before.
     */
    @Override
    public void onAdFinish() {
        complete(shown);
    }

    private void markShown() {
        if (shown) {
            return;
        }
        shown = true;
        AdInterceptListener listener = handle != null ? AdInterceptHandle.getListener(handle) : null;
        if (listener != null) {
            listener.onShowChanged(true);
        }
    }

    private void complete(boolean result) {
        if (completed) {
            return;
        }
        completed = true;
        onComplete(result);
    }
}
