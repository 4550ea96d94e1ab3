/*
 * Observes events as they are recorded, dropped or saved; each call carries an absolute time and a
 * session mark, and only dropped calls omit the event JSON.
 */
package app.tracker;

import org.json.JSONObject;

public interface SessionListener {

    void onEventRecorded(long absoluteTime, String sessionMark, JSONObject eventJson);

    void onEventDropped(long absoluteTime, String sessionMark);

    void onEventSaved(long absoluteTime, String sessionMark, JSONObject eventJson);
}
