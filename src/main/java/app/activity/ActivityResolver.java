package app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.common.AppContext;
import app.config4.ActivityRegistry;
import app.navigation.Navigator;
import app.navigation.PrivacyDialog;
import app.route.RouteManager;

/**
 * Knows the app's activities: which one is on top, which screen is home, and how to open a
 * screen by key. TheApplication registers it before any activity starts.
 */
public class ActivityResolver implements Application.ActivityLifecycleCallbacks {

    private static ActivityResolver instance;

    /** Live activities, oldest first. */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * Opens the screen registered for an action key when its route policy allows it now (for
     * "home_key": the warm-start splash, at most once per configured interval).
     */
    private static final Navigator NAVIGATOR = new Navigator() {
        @Override
        public void onAction(String key) {
            RouteManager router = RouteManager.getInstance();
            if (!router.canShow(key)) {
                return;
            }
            router.markShown(key);
            ActivityResolver resolver = getInstance();
            if (resolver != null) {
                resolver.resolve(key, new Intent());
            }
        }
    };

    /** Once per application, from its onCreate. */
    public static synchronized void init(Application application) {
        instance = new ActivityResolver();
        application.registerActivityLifecycleCallbacks(instance);
    }

    /** Null until TheApplication has registered it. */
    public static ActivityResolver getInstance() {
        return instance;
    }

    public static Navigator getNavigator() {
        return NAVIGATOR;
    }

    /**
     * The home screen: the audit home while the server's config marks the app as under audit,
     * MainActivity otherwise.
     */
    public static Class<?> getHomeActivity() {
        if (isAudit()) {
            Class<?> audit = ActivityRegistry.findActivity(ActivityRegistry.AUDIT_HOME);
            if (audit != null) {
                return audit;
            }
        }
        return ActivityRegistry.findActivity(ActivityRegistry.HOME);
    }

    /** The audit flag of the config ConfigUtils last applied (saved as "config:json"). */
    private static boolean isAudit() {
        String json = MMKV.defaultMMKV().decodeString("config:json");
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            return new JSONObject(json).optBoolean("audit", false);
        } catch (Exception e) {
            return false;
        }
    }

    /** The first-run privacy consent the splash shows over itself. */
    public static PrivacyDialog getPrivacyDialog() {
        return new PrivacyDialog();
    }

    /** The activity on top, or null when none is alive. */
    public static Activity getTopActivity() {
        return instance == null ? null : instance.top();
    }

    /** The activity on top, or the application when no activity is alive. */
    public static Context currentContext() {
        Activity top = getTopActivity();
        return top != null ? top : AppContext.getContext();
    }

    /** The content frame of the activity on top, where an ad without a container goes. */
    public static ViewGroup defaultContainer() {
        Activity top = getTopActivity();
        if (top == null) {
            return null;
        }
        View content = top.findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

    /**
     * Opens the screen registered for key with the given extras. A key without a screen is
     * dropped.
     */
    public void resolve(String key, Intent intent) {
        Class<?> target = ActivityRegistry.findActivity(key);
        if (target == null) {
            return;
        }
        intent.setClass(currentContext(), target);
        startActivity(key, intent);
    }

    /**
     * Starts intent from the activity on top, or as a new task from the application when the app
     * has none.
     */
    public void startActivity(String key, Intent intent) {
        Activity top = top();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private synchronized Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private synchronized void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // The resumed activity is the top one, also after returning to an older one.
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
