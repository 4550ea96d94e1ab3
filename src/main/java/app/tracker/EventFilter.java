package app.tracker;

/**
 * Filters the events a TrackerApi records, when one is set through setEventFilter.
 */
public interface EventFilter {
}
