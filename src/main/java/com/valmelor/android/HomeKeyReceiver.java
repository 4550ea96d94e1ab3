/*
 * Turns system broadcasts about closing system dialogs, plus a fullscreen-state change broadcast,
 * into HOME, RECENTS and FS_GESTURE events for registered listeners. Listeners live in one static
 * set, and that set's monitor guards it. The single static receiver is registered on the caller's
 * context when the first listener arrives. It is unregistered from that stored context when the
 * last listener is removed. ActionReceiver maps each intent's action and extras to a HomeKeyType
 * and calls dispatchKey, which notifies a snapshot of the listeners outside the lock.
 */
package com.valmelor.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import logging.tree.Logger;

import java.util.HashSet;

public class HomeKeyReceiver {
    public static final String LOG_TAG = "HomeKeyReceiver";
    /**
     * Context the receiver was registered on, set only at registration; unregisterReceiver must
     * use this same context.
     */
    public static Context appContext;
    public static final BroadcastReceiver keyReceiver = new ActionReceiver();
    /**
     * Being a set, adding one listener twice keeps a single entry, so a single removal is enough
     * to unregister it.
     */
    public static final HashSet<HomeKeyListener> listeners = new HashSet<>();

    public static final String CLOSE_DIALOGS_ACTION = "android.intent.action.CLOSE_SYSTEM_DIALOGS";
    public static final String FULLSCREEN_STATE_ACTION = "com.miui.fullscreen_state_change";

    public interface HomeKeyListener {
        void onHomeKey(HomeKeyType type, String text);
    }

    public enum HomeKeyType {
        FS_GESTURE, HOME, RECENTS
    }

    /**
     * Registration must come before add, because registerReceiver only acts while the set is still
     * empty; an exception from either step is swallowed.
     */
    public static void registerListener(Context context, HomeKeyListener listener) {
        synchronized (listeners) {
            try {
                registerReceiver(context);
                listeners.add(listener);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The receiver is unregistered only when this call really removed the listener and left the
     * set empty; an unknown listener changes nothing.
     */
    public static void unregisterListener(HomeKeyListener listener) {
        synchronized (listeners) {
            try {
                if (listeners.remove(listener)) {
                    unregisterReceiver();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The copy is taken under the lock and iterated without it, so a listener can register or
     * unregister listeners from onHomeKey without a ConcurrentModificationException.
     */
    public static void dispatchKey(HomeKeyType type, String text) {
        HashSet<HomeKeyListener> holdListeners;
        synchronized (HomeKeyReceiver.listeners) {
            holdListeners = new HashSet<HomeKeyListener>(HomeKeyReceiver.listeners);
        }

        for (HomeKeyListener l : holdListeners) {
            l.onHomeKey(type, text);
        }

    }

    public static class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.get(LOG_TAG).write("HomeKeyBR onReceive intent: " + intent);
            if (FULLSCREEN_STATE_ACTION.equals(intent.getAction())) {
                String state = intent.getStringExtra("state");
                String channel = intent.getStringExtra("channel");
                Logger.get(LOG_TAG).write("HomeKeyBR MIUI fullscreen_state_change state: " + state + ", channel: " + channel);
                // Only state toHome arriving on channel gesture, both compared ignoring case,
                // counts, and it is dispatched as HOME with the state as text.
                if ("toHome".equalsIgnoreCase(state) && "gesture".equalsIgnoreCase(channel)) {
                    dispatchKey(HomeKeyType.HOME, state);
                }
            } else if (CLOSE_DIALOGS_ACTION.equals(intent.getAction())) {
                String reason = intent.getStringExtra("reason");
                Logger.get(LOG_TAG).write("HomeKeyBR onReceive ACTION_CLOSE_SYSTEM_DIALOGS"+", reason: " + reason);
                // A missing reason gives no event; a switch on a null String would throw
                // NullPointerException.
                if (reason == null) {
                    return;
                }
                // Matching is case-sensitive and unlisted reasons are ignored; for example, reason
                // "recentapps" dispatches RECENTS with text "recentapps".
                switch (reason) {
                    case "homekey": {
                        dispatchKey(HomeKeyType.HOME, reason);
                        break;
                    }
                    case "recentapps": {
                        dispatchKey(HomeKeyType.RECENTS, reason);
                        break;
                    }
                    case "fs_gesture": {
                        dispatchKey(HomeKeyType.FS_GESTURE, reason);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Not synchronized itself; registerListener calls it while holding the listeners lock.
     * Priority 999 puts this receiver ahead of lower-priority receivers for ordered broadcasts.
     */
    public static void registerReceiver(Context context) {
        try {
            if (listeners.isEmpty()) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(CLOSE_DIALOGS_ACTION);
                filter.addAction(FULLSCREEN_STATE_ACTION);
                filter.setPriority(999);
                appContext = context;
                context.registerReceiver(keyReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unregisterReceiver() {
        // A null appContext means registration never happened, so there is nothing to unregister.
        if (listeners.isEmpty() && appContext != null) {
            appContext.unregisterReceiver(keyReceiver);
        }
    }
}
