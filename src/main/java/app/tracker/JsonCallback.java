/*
 * Single-method callback that is handed one JSON object per call.
 */
package app.tracker;

import org.json.JSONObject;

public interface JsonCallback {
    void handleJson(JSONObject jsonObject);
}
