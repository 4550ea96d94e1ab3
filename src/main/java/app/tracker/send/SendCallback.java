package app.tracker.send;

/**
 * Told the outcome of sendWithCallback and sendProfile.
 */
public interface SendCallback {
}
