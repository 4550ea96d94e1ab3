// Stand-in for ByteDance AppLog's log level type (com.bytedance.applog.Level), named by
// app.tracker.HeaderProvider and TrackerApi; no level is used by the app.
package com.bytedance.applog;

public enum Level {
}
