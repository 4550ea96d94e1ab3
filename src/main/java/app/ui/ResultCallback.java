package app.ui;

/**
 * Answer of a yes/no control, such as a switch's new state.
 */
public interface ResultCallback {
    void onResult(boolean result);
}
