/*
 * Callbacks an ad object fires when it loads, shows and closes.
 */
package app.ads.view;

public interface AdEventListener {
    void onLoaded();

    void onClose();

    void onAdShow();
}
