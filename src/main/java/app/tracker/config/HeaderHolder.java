package app.tracker.config;

/**
 * Holds the header configuration a TrackerApi hands out through getConfigBuilder and setHeaderHandler.
 */
public interface HeaderHolder {
}
