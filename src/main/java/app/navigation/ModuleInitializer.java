package app.navigation;

import android.app.Application;

/**
 * One start-up stage. InitManager runs the stages in order; each may look at the stage before it.
 */
public interface ModuleInitializer {
    void init(Application application, ModuleInitializer previous);
}
