/*
 * Process-wide registry, created lazily by the holder class, that maps placement keys to the
 * current AdInterceptHandle for each key. Adding under a key first removes and resets the handle
 * already there; clearAll resets every handle and empties the map.
 */
package app.ad.intercept;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AdInterceptorManager {

    public Map<String, AdInterceptHandle> handles = new HashMap<>();

    public static class InstanceHolder {
        public static final AdInterceptorManager INSTANCE = new AdInterceptorManager();
    }

    public static AdInterceptorManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public AdInterceptorManager() {

    }

    public void addHandle(String key, AdInterceptHandle adIntercepterHandle) {
        if (!TextUtils.isEmpty(key) && adIntercepterHandle != null) {
            // Removing first ensures the replaced handle is reset even though put alone would
            // silently overwrite it.
            removeAndDestroyHandle(key);  //1、先清理，后添加
            handles.put(key, adIntercepterHandle);
        }
    }

    public void clearAll() {
        for (AdInterceptHandle handle : handles.values()) {
            handle.reset();
        }
        handles.clear();
    }

    public void removeAndDestroyHandle(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Reset empties the removed handle's entries and sets its cursor to -1, so later calls on
        // it see no current ad.
        AdInterceptHandle remove = handles.remove(key);
        if (remove != null) {
            remove.reset();
        }
    }
}
