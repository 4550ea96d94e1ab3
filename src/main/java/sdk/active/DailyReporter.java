/*
 * Sends the active/report request with no on/off gate and stamps LAST_REPORT_TTL on every send, so
 * callers can limit reports to one per calendar day or one per five minutes.
 */
package sdk.active;

import com.xstone.android.sdk.bean.InitConfig;

import sdk.storage.PrefsStore;
import sdk.util.Utils;

/**
 * 每日上报器。
 * <p>
 * 上报开关始终开启，每次发送请求后记录上报时间。
 * <p>
 * 请求路径：<code>active/report</code>
 */
public class DailyReporter extends BaseReporter<InitConfig> {

    /** 单例实例 */
    public static DailyReporter instance;

    /**
     * 获取单例实例
     */
    public static synchronized DailyReporter getInstance() {
        if (instance == null) instance = new DailyReporter();
        return instance;
    }

    @Override
    public String getEndpoint() {
        return "active/report";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void sendRequest() {
        // The stamp is written when the request is sent, not when it succeeds. BaseReporter's
        // retries call this override too, so each resend refreshes it.
        super.sendRequest();
        // 记录最后一次上报的时间
        PrefsStore.putLong("LAST_REPORT_TTL", System.currentTimeMillis());
    }

    /**
     * 与上次上报不在同一天时上报。
     */
    public void sendDaily() {
        try {
            long now = System.currentTimeMillis();
            // With no stamp, last is 0 (1970), which is not the same day as now, so the first call
            // sends.
            long last = PrefsStore.getLong("LAST_REPORT_TTL", 0);
            if (!Utils.isSameDay(now, last)) sendRequest();
        } catch (Exception ignore) {
        }
    }

    /**
     * 距上次上报超过5分钟，或不在同一天时上报。
     */
    public void sendIfStale() {
        try {
            long now = System.currentTimeMillis();
            long last = PrefsStore.getLong("LAST_REPORT_TTL", 0L);
            // 300000 ms is five minutes; abs also treats a clock moved back by more than that as
            // stale.
            if (Math.abs(now - last) > 300000 || !Utils.isSameDay(now, last)) sendRequest();
        } catch (Exception ignore) {
        }
    }
}
