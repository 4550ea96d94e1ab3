package app.tracker.config;

/**
 * Sends the events a TrackerApi records, when one is set through setEventSender.
 */
public interface EventSender {
}
