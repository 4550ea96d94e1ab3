package app.core.base.ads.listener;

/**
 * Events of a splash ad: it showed, and its flow ended (dismissed, timed out or no fill).
 */
public interface SplashListener {
    void onAdShow();

    void onAdFinish();
}
