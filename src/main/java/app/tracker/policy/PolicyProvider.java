/*
 * Versioned factory that builds an EventPolicy from an index, a non-null event name and non-null
 * JSON params.
 */
package app.tracker.policy;

import androidx.annotation.NonNull;

import com.bytedance.applog.event.EventPolicy;

import org.json.JSONObject;

public interface PolicyProvider {
    int getPolicyVersion();

    EventPolicy createPolicy(int index, @NonNull String eventName, @NonNull JSONObject params);
}
