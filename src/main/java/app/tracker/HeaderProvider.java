/*
 * Supplies a map of header names to values for a given Level.
 */
package app.tracker;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface HeaderProvider {
    HashMap<String, String> getHeaders(Level level);
}
