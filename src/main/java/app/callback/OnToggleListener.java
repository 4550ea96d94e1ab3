/*
 * Callback contract that reports a single boolean on/off state to a listener.
 */
package app.callback;

public interface OnToggleListener {
    void onToggle(boolean on);
}
