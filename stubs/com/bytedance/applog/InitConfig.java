// Stand-in for ByteDance AppLog's start-up settings (com.bytedance.applog.InitConfig), named by
// app.tracker.TrackerApi; the app sets none of them.
package com.bytedance.applog;

public class InitConfig {
}
