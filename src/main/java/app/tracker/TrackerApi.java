/*
 * Declares an analytics tracker's public surface: lifecycle calls (initialize, start, pause, stop,
 * flush), identity and session values, header and parameter configuration, and tracking entry
 * points for event names, JSON, Bundles, Views, Dialogs and Activities. Collaborators such as
 * EventListener, SessionListener, ParamsProvider, HeaderProvider, PolicyProvider, ResultCallback
 * and JsonCallback are installed through setters, and several are read back through matching
 * getters. An implementation therefore holds these collaborators as shared state for its tracking
 * methods. Legacy tracking and header methods are marked deprecated and sit beside their newer
 * counterparts.
 */
package app.tracker;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.tracker.client.NetClient;
import app.tracker.config.EventSender;
import app.tracker.config.HeaderBuilder;
import app.tracker.config.HeaderHolder;
import app.tracker.net.ResultCallback;
import app.tracker.policy.PolicyProvider;
import app.tracker.send.SendCallback;

public interface TrackerApi {
    void setDebugEnabled(boolean enabled);

    HeaderHolder getConfigBuilder();

    void setViewId(View view, String id);

    void setChannel(String channel);

    String getChannel();

    boolean isViewTracked(View view);

    void setUserUniqueId(String userUniqueId);

    void setEventSender(EventSender eventSender);

    void clearCache();

    void setCustomHeader(JSONObject header);

    void setViewTitle(View view, String title);

    boolean isDebugEnabled();

    void setParamsProvider(ParamsProvider paramsProvider);

    void setSslEnabled(boolean enabled);

    void setReferrer(String referrer);

    /**
     * Same non-null Context and InitConfig as initialize, plus an Activity that carries no
     * nullness annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity);

    void logWithLevel(Context context, Map<String, String> map, boolean flag, Level level);

    void setLogLevel(int logLevel);

    /**
     * The list of event names comes with a boolean flag whose effect is left to the
     * implementation.
     */
    void setBlockedEvents(List<String> list, boolean flag);

    void setEventFilter(EventFilter eventFilter);

    void startTracking(Context context);

    void initialize(@NonNull Context context, @NonNull InitConfig initConfig);

    void sendWithCallback(JSONObject data, SendCallback sendCallback);

    String getSdkVersion();

    void setHeaderHandler(HeaderHolder headerHolder);

    void setProfileData(Object obj, JSONObject data);

    void trackViewEvent(View view, JSONObject params);

    /**
     * Deprecated category, tag and label form; the onEventV3 overloads take a name with a JSON or
     * Bundle payload instead.
     */
    @Deprecated
    void trackLegacyEvent(@NonNull String category, @NonNull String tag, String label, long value, long extValue, JSONObject extra);

    String getServerUrl();

    void setHeaderProvider(HeaderProvider headerProvider);

    JSONObject getHeader();

    void sendProfile(JSONObject profile, SendCallback sendCallback);

    JsonCallback getJsonCallback();

    void setAccount(Account account);

    String getClientTag();

    void setPageTracking(boolean enabled);

    /**
     * Accepts a single SessionListener, while addSessionListener accepts further listeners.
     */
    void setSessionListener(SessionListener sessionListener);

    void trackView(View view);

    String getTrackPath();

    void pauseTracking(Context context);

    boolean isRunning();

    String getSessionKey();

    void setCustomKeyValue(String key, String value);

    String getUserKey();

    String getRequestId();

    JSONObject getViewInfo(View view);

    void setObjectTag(Object obj);

    void clearUserData();

    /**
     * Takes a varargs list of classes; isClassIgnored answers the check for a single class.
     */
    void ignoreClasses(Class<?>... classes);

    void setSessionTimeout(long timeout);

    void trackRaw(JSONObject data);

    void setUserProperty(String key, Object value);

    boolean isInitialized();

    /**
     * Paired with removeDataObserver, which takes the same observer instance to undo the
     * registration.
     */
    void addDataObserver(IDataObserver dataObserver);

    /**
     * The return is marked nullable, so callers must handle a missing header snapshot.
     */
    @Nullable
    JSONObject getHeaderSnapshot();

    /**
     * The Bundle may be null, and the event name may not be null.
     */
    void trackBundle(@NonNull String event, @Nullable Bundle bundle, int type);

    boolean isEncryptEnabled();

    void setSchema(String schema);

    /**
     * The return type follows the type of the second argument and is still marked nullable.
     */
    @Nullable
    <T> T getCachedValue(String key, T t);

    boolean isSessionActive();

    String getPackageName();

    String getLogText(Context context, String params, boolean flag, Level level);

    @Deprecated
    String getSessionPrefix();

    void removeDataObserver(IDataObserver dataObserver);

    int getVersionCode();

    void trackViewWithData(View view, JSONObject data);

    void stop();

    void excludeClasses(Class<?>... classes);

    void trackDialog(Dialog dialog, String id);

    void flush();

    void setUserAgent(String userAgent);

    <T> T getValue(String key, T t, Class<T> cls);

    void setEventListener(EventListener eventListener);

    String getAppId();

    Context getContext();

    String getDid();

    NetClient getNetClient();

    String getSessionId();

    String getUserID();

    void setUserId(Long userId);

    void addSessionListener(SessionListener sessionListener);

    @Deprecated
    void setLegacyHeader(@NonNull String event, @Nullable JSONObject params, @Nullable String label, @Nullable String tag, @NonNull String category);

    Map<String, String> getExtraParams();

    boolean isTrackingEnabled();

    void setCustomFlag(boolean flag, String value);

    HeaderBuilder getHeaderBuilder();

    void trackActivity(Activity activity, JSONObject data);

    void setProfile(JSONObject profile);

    void setNetworkEnabled(boolean enabled);

    boolean isNetworkEnabled();

    /**
     * Both this method and setOaidObserver accept null, and only setOaidObserver is annotated as
     * callable from any thread.
     */
    void addOaidObserver(@Nullable IOaidObserver oaidObserver);

    void trackActivityLifecycle(Activity activity, int type);

    void trackActivityStart(Activity activity);

    /**
     * Deprecated timing form that carries the same category, tag, label and two long values as
     * trackLegacyEvent, without a JSON extra.
     */
    @Deprecated
    void trackLegacyTiming(String category, String tag, String label, long value, long extValue);

    ResultCallback getResultCallback();

    void trackWithLevel(@NonNull String event, @Nullable JSONObject params, int level);

    boolean isReady();

    void setResultCallback(ResultCallback resultCallback);

    void setJsonCallback(JsonCallback jsonCallback);

    void setSessionId(String sessionId);

    @Deprecated
    void onEvent(String event);

    @Deprecated
    void onEvent(String event, String label);

    /**
     * Three overloads take an event name alone, with a nullable Bundle, or with nullable JSON
     * params.
     */
    void onEventV3(@NonNull String event);

    void onEventV3(@NonNull String event, @Nullable Bundle bundle);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    InitConfig getInitConfig();

    @AnyThread
    void setOaidObserver(@Nullable IOaidObserver oaidObserver);

    /**
     * Declares reflective exceptions, so every caller must catch or propagate them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    /**
     * Values are typed as Object here, while setHeaders takes a map of strings only.
     */
    void setExtraHeaders(HashMap<String, Object> extraHeaders);

    void trackCustomEvent(@NonNull String event, @Nullable JSONObject params);

    void setAppKey(String appKey);

    /**
     * Deprecated Bundle-based form; unlike setLegacyHeader it takes a Bundle rather than JSON
     * params.
     */
    @Deprecated
    void trackLegacySession(@NonNull String event, @Nullable Bundle params, @Nullable String label, @Nullable String tag, @NonNull String category);

    void setApplicationContext(Context context);

    void start();

    void setHeader(JSONObject header);

    void setHeaders(Map<String, String> headers);

    void setEventPolicyProvider(PolicyProvider policyProvider);

    ParamsProvider getParamsProvider();

    /**
     * Takes the same EventListener type as setEventListener.
     */
    void setEventCallback(EventListener listener);

    void trackLog(JSONObject jsonObject);

    PolicyProvider getEventPolicyProvider();

    void setTag(Object object, String tag);

    void trackEvent(JSONObject jsonObject);

    void setBlockedKeys(String[] params);

    void setAccountId(String accountId);

    boolean isLoggingEnabled();

    void bindView(View rootView);

    boolean isClassIgnored(Class<?> clazz);
}
