/*
 * Callbacks for an ad view being shown or dismissed.
 */
package app.ads.view;

public interface AdVisibilityListener {
    void onDismiss();

    void onShow();
}
