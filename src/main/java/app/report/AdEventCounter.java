/*
 * Gathers ad events for one uuid. Impressions are counted and sent as one total by unregister,
 * while clicks are reported one at a time as they arrive. The counters are AtomicIntegers, so
 * increments need no lock.
 */
package app.report;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告事件回调
 */
public class AdEventCounter {

    public static final String TAG = "NewsTjWorker";
    public AtomicInteger showCount = new AtomicInteger();
    public AtomicInteger clickCount = new AtomicInteger();
    public final String uuid;

    public AdEventCounter(String uuid) {
        this.uuid = uuid;
    }

    public void reportClick() {
        EventReporter.reportClick(uuid, 1);
    }

    /**
     * Matches by substring, so an event containing both IMPRESSION and CLICK does both; null or
     * empty events are ignored.
     */
    public void onEvent(String event) {
        if (TextUtils.isEmpty(event)) return;
        if (event.contains("IMPRESSION")) {
            showCount.incrementAndGet();
        }
        if (event.contains("CLICK")) {
            reportClick();
        }
    }

    /**
     * Sends nothing for a zero count. The counters are not reset, so a second call sends the same
     * totals again.
     */
    public void unregister() {
        int clickNum = clickCount.intValue();
        int showNum = showCount.intValue();
        if (clickNum > 0)
            EventReporter.reportClick(uuid, clickNum);
        if (showNum > 0)
            EventReporter.reportShow(uuid, showNum);
    }

    public void register() {
    }
}
