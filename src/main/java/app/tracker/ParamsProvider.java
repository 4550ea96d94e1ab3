/*
 * Supplies a map of string parameter names to string values on request.
 */
package app.tracker;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
