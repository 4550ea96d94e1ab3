/*
 * Receives completed events either as category, label, action, value and timestamp fields, or as
 * an event id with optional JSON data.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEventComplete(@NonNull String category, @NonNull String label, String action, long value, long timestamp, String eventId);

    void onEventV3(@NonNull String eventId, @Nullable JSONObject data);

}
