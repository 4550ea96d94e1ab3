// Stand-in for ByteDance AppLog's data observer type (com.bytedance.applog.IDataObserver), named
// by app.tracker.TrackerApi.
package com.bytedance.applog;

public interface IDataObserver {
}
