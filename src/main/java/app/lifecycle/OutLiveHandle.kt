package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.activity.ActivityResolver
import app.common.AppContext

/**
 * Watches the app leave the foreground. Started activities are counted; a check every minute asks
 * the navigator for the out_exit_app scene once for each time the app was seen in front and has
 * since gone to the background.
 */
object OutLiveHandle {
    const val SCENE_EXIT_APP = "out_exit_app"
    private const val CHECK_INTERVAL_MS = 60 * 1000L

    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false
    private var startedCount = 0
    private var seenInFront = false

    private val counter = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedCount++
            seenInFront = true
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedCount > 0) startedCount--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private val check = object : Runnable {
        override fun run() {
            if (startedCount == 0 && seenInFront) {
                seenInFront = false
                ActivityResolver.getNavigator()?.onAction(SCENE_EXIT_APP)
            }
            handler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }

    /**
     * Only the first call starts counting and checking.
     */
    fun scheduleCheck() {
        if (scheduled) return
        scheduled = true
        (AppContext.getContext().applicationContext as Application).registerActivityLifecycleCallbacks(counter)
        handler.postDelayed(check, CHECK_INTERVAL_MS)
    }
}
