/*
 * Reports success or failure on worker threads; both callbacks receive a nullable parameter map
 * and a nullable exception.
 */
package app.tracker.net;

import androidx.annotation.WorkerThread;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback {
    @WorkerThread
    void onSuccess(@Nullable Map<String, String> params, @Nullable Exception exception);

    @WorkerThread
    void onFailure(@Nullable Map<String, String> params, @Nullable Exception exception);
}
