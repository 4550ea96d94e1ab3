package app.common;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no context of its own. TheApplication sets it first
 * thing in onCreate; every getter returns the same application.
 */
public class AppContext {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Context appContext() {
        return application;
    }

    public static Application application() {
        return application;
    }
}
