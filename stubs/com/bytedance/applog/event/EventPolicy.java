// Stand-in for ByteDance AppLog's event policy type (com.bytedance.applog.event.EventPolicy),
// returned by app.tracker.policy.PolicyProvider.
package com.bytedance.applog.event;

public class EventPolicy {
}
