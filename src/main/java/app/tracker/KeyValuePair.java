/*
 * Read-only pairing of a string key with a string value.
 */
package app.tracker;

public interface KeyValuePair {
    String getKey();

    String getValue();
}
