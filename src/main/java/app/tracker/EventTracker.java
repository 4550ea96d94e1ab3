/*
 * Implements TrackerApi as a process-wide singleton that keeps events in memory. Every track,
 * onEvent and send method funnels into the synchronized record, which checks the running flag and
 * blocked names, strips blocked keys, and stamps session, user, channel and time. It then stores,
 * logs and reports each event. flush drains the stored list to session listeners and the JSON
 * callback. initialize, startTracking and start set the running flag and pauseTracking and stop
 * clear it, so events before the first start are dropped. Configuration setters store their value
 * on the instance, some read back by a matching getter.
 */
package app.tracker;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.tracker.client.NetClient;
import app.tracker.config.EventSender;
import app.tracker.config.HeaderBuilder;
import app.tracker.config.HeaderHolder;
import app.tracker.net.ResultCallback;
import app.tracker.policy.PolicyProvider;
import app.tracker.send.SendCallback;

/**
 * The app's one TrackerApi. Events are recorded in memory and in the log with the header, user and
 * session they belong to, handed to the event listener and every session listener, and dropped
 * while tracking is stopped or the event name is blocked. flush hands the recorded events on as
 * saved and clears them. Nothing here talks to the network.
 */
public class EventTracker implements TrackerApi {
    public static final String TAG = "EventTracker";

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still share one
     * instance.
     */
    private static EventTracker instance;

    public static synchronized EventTracker getInstance() {
        if (instance == null) instance = new EventTracker();
        return instance;
    }

    private Context context;
    private InitConfig initConfig;
    private boolean debugEnabled;
    private boolean sslEnabled = true;
    private boolean pageTracking;
    private boolean networkEnabled = true;
    private boolean running;
    private int logLevel;
    private long sessionTimeout;
    private String channel = "";
    private String userUniqueId;
    private String referrer;
    private String schema;
    private String userAgent;
    private String appKey;
    private String accountId;
    /**
     * A random id for each process until setSessionId replaces it. It is stamped on each recorded
     * event and passed to the session listeners.
     */
    private String sessionId = UUID.randomUUID().toString();
    private Long userId;
    private Account account;
    /**
     * Kept non-null, because setCustomHeader and setHeader swap a null argument for an empty
     * object. getHeaderSnapshot and setLegacyHeader rely on that.
     */
    private JSONObject header = new JSONObject();
    private JSONObject profile = new JSONObject();
    private HashMap<String, Object> extraHeaders = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> customValues = new HashMap<>();
    private final Map<String, Object> userProperties = new HashMap<>();
    private final Set<String> blockedEvents = new HashSet<>();
    private final Set<String> blockedKeys = new HashSet<>();
    private final Set<Class<?>> ignoredClasses = new HashSet<>();
    /**
     * Weak keys let views drop out of these maps once nothing else references them, so tracking a
     * view does not hold a finished screen in memory.
     */
    private final Map<View, String> viewIds = new WeakHashMap<>();
    private final Map<View, String> viewTitles = new WeakHashMap<>();
    private final Map<Object, String> tags = new WeakHashMap<>();
    private final List<SessionListener> sessionListeners = new ArrayList<>();
    private final List<IDataObserver> dataObservers = new ArrayList<>();
    private final List<IOaidObserver> oaidObservers = new ArrayList<>();
    /**
     * Events recorded since the last flush or clearCache, guarded by the instance lock like the
     * listener lists.
     */
    private final List<JSONObject> recorded = new ArrayList<>();
    private EventSender eventSender;
    private EventFilter eventFilter;
    private HeaderHolder headerHolder;
    private HeaderProvider headerProvider;
    private ParamsProvider paramsProvider;
    private EventListener eventListener;
    private ResultCallback resultCallback;
    private JsonCallback jsonCallback;
    private PolicyProvider policyProvider;

    /**
     * Records one event: blocked names and a stopped tracker drop it, blocked keys are left out of
     * its params.
     */
    private synchronized void record(String event, JSONObject params) {
        // One timestamp serves both as local_time_ms and as the time passed to this event's
        // listener callbacks.
        long now = System.currentTimeMillis();
        // A stopped tracker, a null name or a blocked name drops the event. Session listeners
        // still hear of the drop, with its time and session id.
        if (!running || event == null || blockedEvents.contains(event)) {
            for (SessionListener l : sessionListeners) l.onEventDropped(now, sessionId);
            return;
        }
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            if (params != null) {
                // Top-level keys are copied into a new object, so blocked keys are left out
                // without changing the caller's object. Nested values stay shared references.
                for (java.util.Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (!blockedKeys.contains(key)) data.put(key, params.opt(key));
                }
            }
            json.put("event", event);
            json.put("params", data);
            json.put("session_id", sessionId);
            // A missing user id is written as "", so the field is present in every recorded event.
            json.put("user_unique_id", userUniqueId == null ? "" : userUniqueId);
            json.put("channel", channel);
            json.put("local_time_ms", now);
        } catch (Exception ignored) {
        }
        // The event is stored even if a put above failed, in which case it lacks the fields after
        // the failing one.
        recorded.add(json);
        Log.i(TAG, json.toString());
        // Both listeners are called inside the synchronized method, before record returns to its
        // caller.
        if (eventListener != null) eventListener.onEventV3(event, data);
        for (SessionListener l : sessionListeners) l.onEventRecorded(now, sessionId, json);
    }

    /**
     * Copies each bundle entry into JSON. A value that JSONObject.put rejects is skipped, and a
     * null bundle gives an empty object.
     */
    private static JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    json.put(key, bundle.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        return json;
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    @Override
    public HeaderHolder getConfigBuilder() {
        return headerHolder;
    }

    @Override
    public void setViewId(View view, String id) {
        viewIds.put(view, id);
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public boolean isViewTracked(View view) {
        return viewIds.containsKey(view);
    }

    @Override
    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    @Override
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    @Override
    public synchronized void clearCache() {
        recorded.clear();
    }

    @Override
    public void setCustomHeader(JSONObject header) {
        this.header = header == null ? new JSONObject() : header;
    }

    @Override
    public void setViewTitle(View view, String title) {
        viewTitles.put(view, title);
    }

    @Override
    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    @Override
    public void setParamsProvider(ParamsProvider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    @Override
    public void setSslEnabled(boolean enabled) {
        sslEnabled = enabled;
    }

    @Override
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public void initWithActivity(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity) {
        initialize(context, initConfig);
        if (activity != null) trackActivityStart(activity);
    }

    @Override
    public void logWithLevel(Context context, Map<String, String> map, boolean flag, Level level) {
        Log.i(TAG, level + " " + map);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void setBlockedEvents(List<String> list, boolean flag) {
        // With flag false the list replaces the blocked names; with flag true it is added, so
        // blocked {a} plus [b] gives {a, b}.
        if (!flag) blockedEvents.clear();
        if (list != null) blockedEvents.addAll(list);
    }

    @Override
    public void setEventFilter(EventFilter eventFilter) {
        this.eventFilter = eventFilter;
    }

    @Override
    public void startTracking(Context context) {
        // A context that is already set is kept. A null context still starts tracking, but leaves
        // isInitialized false if no context was set before.
        if (this.context == null && context != null) this.context = context.getApplicationContext();
        running = true;
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig initConfig) {
        // Stores the application context rather than the one given, and starts tracking at once.
        this.context = context.getApplicationContext();
        this.initConfig = initConfig;
        running = true;
    }

    @Override
    public void sendWithCallback(JSONObject data, SendCallback sendCallback) {
        trackRaw(data);
    }

    @Override
    public String getSdkVersion() {
        return "1";
    }

    @Override
    public void setHeaderHandler(HeaderHolder headerHolder) {
        this.headerHolder = headerHolder;
    }

    @Override
    public void setProfileData(Object obj, JSONObject data) {
        setProfile(data);
    }

    @Override
    public void trackViewEvent(View view, JSONObject params) {
        // View clicks are recorded under the fixed name bav2b_click, with the params as given.
        record("bav2b_click", params);
    }

    @Override
    public void trackLegacyEvent(@NonNull String category, @NonNull String tag, String label, long value, long extValue, JSONObject extra) {
        // When extra is given, the four legacy fields are written into the caller's own object.
        // For example, category "c" with value 3 adds category=c and value=3 beside label and
        // ext_value.
        JSONObject params = extra == null ? new JSONObject() : extra;
        try {
            params.put("category", category);
            params.put("label", label);
            params.put("value", value);
            params.put("ext_value", extValue);
        } catch (Exception ignored) {
        }
        record(tag, params);
    }

    @Override
    public String getServerUrl() {
        return "";
    }

    @Override
    public void setHeaderProvider(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    @Override
    public JSONObject getHeader() {
        return header;
    }

    @Override
    public void sendProfile(JSONObject profile, SendCallback sendCallback) {
        setProfile(profile);
    }

    @Override
    public JsonCallback getJsonCallback() {
        return jsonCallback;
    }

    @Override
    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    public String getClientTag() {
        return TAG;
    }

    @Override
    public void setPageTracking(boolean enabled) {
        pageTracking = enabled;
    }

    @Override
    public synchronized void setSessionListener(SessionListener sessionListener) {
        // Replaces all session listeners with the given one, and a null argument leaves none.
        // addSessionListener appends instead.
        sessionListeners.clear();
        if (sessionListener != null) sessionListeners.add(sessionListener);
    }

    @Override
    public void trackView(View view) {
        // An id already set by setViewId is kept. Otherwise the view's resource id is stored as
        // text, which is "-1" for a view without one.
        viewIds.put(view, viewIds.containsKey(view) ? viewIds.get(view) : String.valueOf(view.getId()));
    }

    @Override
    public String getTrackPath() {
        return "";
    }

    @Override
    public void pauseTracking(Context context) {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public String getSessionKey() {
        return sessionId;
    }

    @Override
    public void setCustomKeyValue(String key, String value) {
        customValues.put(key, value);
    }

    @Override
    public String getUserKey() {
        return userUniqueId;
    }

    @Override
    public String getRequestId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public JSONObject getViewInfo(View view) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", viewIds.get(view));
            json.put("title", viewTitles.get(view));
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public void setObjectTag(Object obj) {
        tags.put(obj, String.valueOf(obj));
    }

    @Override
    public void clearUserData() {
        // Only the user ids and properties are cleared; the session id, channel and recorded
        // events stay.
        userUniqueId = null;
        userId = null;
        userProperties.clear();
    }

    @Override
    public void ignoreClasses(Class<?>... classes) {
        ignoredClasses.addAll(Arrays.asList(classes));
    }

    @Override
    public void setSessionTimeout(long timeout) {
        sessionTimeout = timeout;
    }

    @Override
    public void trackRaw(JSONObject data) {
        // The name comes from the data's "event" field, and the whole object, that field included,
        // becomes the params. Data without the field is dropped as an event with a null name.
        record(data == null ? null : data.optString("event", null), data);
    }

    @Override
    public void setUserProperty(String key, Object value) {
        userProperties.put(key, value);
    }

    @Override
    public boolean isInitialized() {
        // True once initialize, startTracking with a context, or setApplicationContext with a
        // context has run.
        return context != null;
    }

    @Override
    public synchronized void addDataObserver(IDataObserver dataObserver) {
        dataObservers.add(dataObserver);
    }

    @Nullable
    @Override
    public JSONObject getHeaderSnapshot() {
        try {
            // A round trip through text gives a deep copy, so the caller's changes leave the
            // stored header alone.
            return new JSONObject(header.toString());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void trackBundle(@NonNull String event, @Nullable Bundle bundle, int type) {
        record(event, toJson(bundle));
    }

    @Override
    public boolean isEncryptEnabled() {
        return false;
    }

    @Override
    public void setSchema(String schema) {
        this.schema = schema;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public <T> T getCachedValue(String key, T t) {
        // Returns t when nothing is stored under key. Stored values are strings put there by
        // setCustomKeyValue or setCustomFlag.
        Object value = customValues.get(key);
        return value == null ? t : (T) value;
    }

    @Override
    public boolean isSessionActive() {
        return running;
    }

    @Override
    public String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    @Override
    public String getLogText(Context context, String params, boolean flag, Level level) {
        return level + " " + params;
    }

    @Override
    public String getSessionPrefix() {
        return "";
    }

    @Override
    public synchronized void removeDataObserver(IDataObserver dataObserver) {
        dataObservers.remove(dataObserver);
    }

    @Override
    public int getVersionCode() {
        try {
            // With no context the call throws. Any exception, an unknown package included, is
            // reported as version 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void trackViewWithData(View view, JSONObject data) {
        trackView(view);
        record("bav2b_click", data);
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void excludeClasses(Class<?>... classes) {
        ignoredClasses.addAll(Arrays.asList(classes));
    }

    @Override
    public void trackDialog(Dialog dialog, String id) {
        tags.put(dialog, id);
    }

    @Override
    public void flush() {
        // Copies and clears the lists under the lock, then calls the listeners outside it, so
        // events recorded during the callbacks wait for the next flush.
        List<JSONObject> saved;
        List<SessionListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(sessionListeners);
            saved = new ArrayList<>(recorded);
            recorded.clear();
        }
        long now = System.currentTimeMillis();
        // All saved events get the flush time, not their record time, and the current session id.
        // That id may differ from the session_id stored inside each event.
        for (JSONObject json : saved) {
            for (SessionListener l : listeners) l.onEventSaved(now, sessionId, json);
            if (jsonCallback != null) jsonCallback.handleJson(json);
        }
    }

    @Override
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(String key, T t, Class<T> cls) {
        Object value = userProperties.get(key);
        // A stored value is returned only if it is an instance of cls. For example, an Integer
        // asked for as String gives the default t.
        return cls.isInstance(value) ? (T) value : t;
    }

    @Override
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public String getAppId() {
        return appKey;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getDid() {
        return userUniqueId == null ? "" : userUniqueId;
    }

    @Override
    public NetClient getNetClient() {
        return null;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getUserID() {
        return userId == null ? "" : String.valueOf(userId);
    }

    @Override
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public synchronized void addSessionListener(SessionListener sessionListener) {
        sessionListeners.add(sessionListener);
    }

    @Override
    public void setLegacyHeader(@NonNull String event, @Nullable JSONObject params, @Nullable String label, @Nullable String tag, @NonNull String category) {
        try {
            // Stores params in the header under the event name. With org.json, a null params
            // removes that key.
            header.put(event, params);
        } catch (Exception ignored) {
        }
    }

    @Override
    public Map<String, String> getExtraParams() {
        // Gives a new empty map when no provider is set, so callers need no null check for a
        // missing provider.
        return paramsProvider == null ? new HashMap<>() : paramsProvider.getParams();
    }

    @Override
    public boolean isTrackingEnabled() {
        return running;
    }

    @Override
    public void setCustomFlag(boolean flag, String value) {
        // The flag is stored as text under the key given as value, so (true, "x") stores x =
        // "true", which getCachedValue can read.
        customValues.put(value, String.valueOf(flag));
    }

    @Override
    public HeaderBuilder getHeaderBuilder() {
        return null;
    }

    @Override
    public void trackActivity(Activity activity, JSONObject data) {
        record("bav2b_page", data);
    }

    @Override
    public void setProfile(JSONObject profile) {
        this.profile = profile == null ? new JSONObject() : profile;
    }

    @Override
    public void setNetworkEnabled(boolean enabled) {
        networkEnabled = enabled;
    }

    @Override
    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    @Override
    public synchronized void addOaidObserver(@Nullable IOaidObserver oaidObserver) {
        if (oaidObserver != null) oaidObservers.add(oaidObserver);
    }

    @Override
    public void trackActivityLifecycle(Activity activity, int type) {
        trackActivity(activity, null);
    }

    @Override
    public void trackActivityStart(Activity activity) {
        trackActivity(activity, null);
    }

    @Override
    public void trackLegacyTiming(String category, String tag, String label, long value, long extValue) {
        trackLegacyEvent(category, tag, label, value, extValue, null);
    }

    @Override
    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    @Override
    public void trackWithLevel(@NonNull String event, @Nullable JSONObject params, int level) {
        record(event, params);
    }

    @Override
    public boolean isReady() {
        // Ready needs both a context and the running flag; isInitialized checks only the context.
        return context != null && running;
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void setJsonCallback(JsonCallback jsonCallback) {
        this.jsonCallback = jsonCallback;
    }

    @Override
    public void setSessionId(String sessionId) {
        // Applies to events recorded and flushed after this call. Events already recorded keep
        // their old session_id field.
        this.sessionId = sessionId;
    }

    @Override
    public void onEvent(String event) {
        record(event, null);
    }

    @Override
    public void onEvent(String event, String label) {
        JSONObject params = new JSONObject();
        try {
            params.put("label", label);
        } catch (Exception ignored) {
        }
        record(event, params);
    }

    @Override
    public void onEventV3(@NonNull String event) {
        record(event, null);
    }

    @Override
    public void onEventV3(@NonNull String event, @Nullable Bundle bundle) {
        record(event, toJson(bundle));
    }

    @Override
    public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        record(event, params);
    }

    @Override
    public InitConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public synchronized void setOaidObserver(@Nullable IOaidObserver oaidObserver) {
        oaidObservers.clear();
        if (oaidObserver != null) oaidObservers.add(oaidObserver);
    }

    @Override
    public void handleDeepLink(Uri uri) {
        JSONObject params = new JSONObject();
        try {
            params.put("uri", String.valueOf(uri));
        } catch (Exception ignored) {
        }
        record("deep_link", params);
    }

    @Override
    public void setExtraHeaders(HashMap<String, Object> extraHeaders) {
        this.extraHeaders = extraHeaders == null ? new HashMap<>() : extraHeaders;
    }

    @Override
    public void trackCustomEvent(@NonNull String event, @Nullable JSONObject params) {
        record(event, params);
    }

    @Override
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public void trackLegacySession(@NonNull String event, @Nullable Bundle params, @Nullable String label, @Nullable String tag, @NonNull String category) {
        record(event, toJson(params));
    }

    @Override
    public void setApplicationContext(Context context) {
        // A null context clears it, which makes isInitialized and isReady false and makes
        // getPackageName return "".
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void setHeader(JSONObject header) {
        setCustomHeader(header);
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        // The entries are copied, so later changes to the caller's map are not seen here.
        if (headers != null) this.headers.putAll(headers);
    }

    @Override
    public void setEventPolicyProvider(PolicyProvider policyProvider) {
        this.policyProvider = policyProvider;
    }

    @Override
    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    @Override
    public void setEventCallback(EventListener listener) {
        setEventListener(listener);
    }

    @Override
    public void trackLog(JSONObject jsonObject) {
        trackRaw(jsonObject);
    }

    @Override
    public PolicyProvider getEventPolicyProvider() {
        return policyProvider;
    }

    @Override
    public void setTag(Object object, String tag) {
        tags.put(object, tag);
    }

    @Override
    public void trackEvent(JSONObject jsonObject) {
        trackRaw(jsonObject);
    }

    @Override
    public void setBlockedKeys(String[] params) {
        blockedKeys.clear();
        // Replaces the blocked keys that record leaves out of each event's params; a null array
        // clears them.
        if (params != null) blockedKeys.addAll(Arrays.asList(params));
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public boolean isLoggingEnabled() {
        return debugEnabled;
    }

    @Override
    public void bindView(View rootView) {
        trackView(rootView);
    }

    @Override
    public boolean isClassIgnored(Class<?> clazz) {
        // Matches the exact class only, so a subclass of an ignored class is not reported as
        // ignored.
        return ignoredClasses.contains(clazz);
    }
}
