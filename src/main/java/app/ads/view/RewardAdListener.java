/*
 * Ad event callbacks plus onReward, fired when a reward ad grants its reward.
 */
package app.ads.view;

public interface RewardAdListener extends AdEventListener {
    void onReward();
}
