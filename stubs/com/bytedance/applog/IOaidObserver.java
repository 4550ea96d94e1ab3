// Stand-in for ByteDance AppLog's OAID observer type (com.bytedance.applog.IOaidObserver), named
// by app.tracker.TrackerApi.
package com.bytedance.applog;

public interface IOaidObserver {
}
