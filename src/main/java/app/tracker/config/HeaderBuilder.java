package app.tracker.config;

/**
 * Builds the header a TrackerApi hands out through getHeaderBuilder.
 */
public interface HeaderBuilder {
}
