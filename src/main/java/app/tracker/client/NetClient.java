package app.tracker.client;

/**
 * The network client a TrackerApi reports through getNetClient.
 */
public interface NetClient {
}
