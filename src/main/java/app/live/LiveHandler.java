/*
 * Tracks in-app time with a heartbeat on the main looper and reports it. The first beat only
 * starts a span, and each later beat, thirty seconds apart, adds the elapsed time to a total kept
 * in MMKV. A report carries that total in seconds and a per-batch UUID, and is due once a minute
 * has passed since the last successful report.
 */
package app.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import analytics.EventReporter;
import app.common.MmkvStore;
import app.common.LauncherPrefs;
import app.net.NetManager;
import app.net.StringCallback;

public class LiveHandler {
    public static final String TAG = "LiveHandler";

    /**
     * arg1 counts beats in a chain, so only the first beat (arg1 == 1) resets the span start
     * instead of adding time.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;


            if (MSG_HEART == what) {

                int flag = msg.arg1;
                if (flag == 1) {
                    //首次启动
                    long live = MMKV.defaultMMKV().decodeLong(KEY_LIVE_TIME, 0);
                    // A UUID is made only when neither a total nor a UUID is stored; otherwise the
                    // stored one stays until a successful report replaces it.
                    if (live == 0 && TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(KEY_UUID))) {
                        //生成UUID
                        String uuid = UUID.randomUUID().toString();
                        MMKV.defaultMMKV().encode(KEY_UUID,uuid);
                    }
                    setLiveStart(System.currentTimeMillis());
                } else {

                    //计算在app次时长
                    long startTIme = getLiveStart();
                    // The span start lives only in memory and each chain's first beat resets it,
                    // so only time between beats of one chain counts; beats 30000 ms apart add
                    // 30000.
                    long l = System.currentTimeMillis() - startTIme;


                    //获取存活时长
                    long lastLiveTime = MMKV.defaultMMKV().decodeLong(KEY_LIVE_TIME, 0);

                    // The total sits in MMKV, so it keeps growing across launches until a
                    // successful report takes off the reported amount.
                    long liveTotalTime = lastLiveTime + l;
                    //刷新值
                    MMKV.defaultMMKV().encode(KEY_LIVE_TIME, liveTotalTime);

                    //刷新时间
                    setLiveStart(System.currentTimeMillis());
                }

                //继续发送消息
                Message message = Message.obtain();
                message.what = MSG_HEART;
                message.arg1 = flag + 1;


                //检查是否需要上报

                if (shouldReport()) {
                    reportLiveTime();
                }

                // The chain never ends by itself, and each startHeartbeat call starts one more
                // chain.
                getHandler().sendMessageDelayed(message, 30 * 1000);

            }

        }
    };

    private static long liveTime;

    private static long getLiveStart() {
        return liveTime;
    }

    private static long setLiveStart(long nowMillis) {
        liveTime = nowMillis;
        return nowMillis;
    }

    private static final String KEY_LIVE_TIME = "live:time";
    private static final String KEY_LIVE_TIME_LAST = KEY_LIVE_TIME + ":lastreport";
    private static final String KEY_UUID = "uuid:user";

    public static final int MSG_HEART = 1;

    private static boolean shouldReport() {
        return isNeedReport();
    }

    private static void reportLiveTime() {
        reportLiveTime2();
    }

    /**
     * The first beat comes after five seconds and only sets the span start, so those five seconds
     * are not counted.
     */
    public static void startHeartbeat() {
        Message message = Message.obtain();
        message.what = MSG_HEART;
        message.arg1 = 1;
        handler.sendMessageDelayed(message,5000);
    }

    private static Handler getHandler() {
        return handler;
    }


    private static void reportLiveTime2() {
        // Reports are sent only once the first launch is past the privacy step.
        boolean firstLauncher = LauncherPrefs.getInstance().isFirstLauncher();
        if (firstLauncher)
        {
            return;
        }
        //读取是否需要上报
        long liveTotalTime = MMKV.defaultMMKV().decodeLong(KEY_LIVE_TIME, 0);
        // Nothing is sent while the total is zero, which also covers a report that just took off
        // the whole total.
        if (liveTotalTime == 0) return;

        Map<String, Object> params = new HashMap<>();
        // Seconds are truncated: 95500 ms sends 95, yet success takes off all 95500 ms.
        int splitTime = (int) (liveTotalTime / 1000);
        params.put("time", splitTime);
        params.put("time_type", "total_time");

        String uuid = MMKV.defaultMMKV().decodeString(KEY_UUID);
        params.put("uuid", uuid);
        params.put("user_id", 0);

        // On success the report time and UUID are reset and the reported amount is taken off the
        // total, so each UUID covers one
        // reported batch. On error nothing resets, so the same total is retried on the next beat.
        NetManager.getInstance().postAdDuration(params, new StringCallback() {
            @Override
            public void onSuccess(String response) {

                //刷新需要存储时间
                MMKV.defaultMMKV().encode(KEY_LIVE_TIME_LAST, System.currentTimeMillis());
                //刷新UUID
                MMKV.defaultMMKV().encode(KEY_UUID,UUID.randomUUID().toString());
                //扣减已上报时长
                long current = MMKV.defaultMMKV().decodeLong(KEY_LIVE_TIME, 0);
                // Time added while the request was in flight survives: 95500 sent, total now
                // 125500, leaves 30000.
                MMKV.defaultMMKV().encode(KEY_LIVE_TIME, Math.max(0L, current - liveTotalTime));
            }

            @Override
            public void onError(Exception e) {

            }
        });

        //上报最新数据 总时长
        {
            // This event fires right after posting, without waiting for the result, so failed
            // requests still log it.
            Map<String,Object> maps = new HashMap<>();
            maps.put("time",splitTime);
            EventReporter.onEventWithMap("total_time",maps);
        }

    }

    /**
     * 检查是否需要上报
     */
    private static boolean isNeedReport() {
        // The first check only stores now and answers no, so the first report comes at least a
        // minute later.
        long reportTime = MMKV.defaultMMKV().decodeLong(KEY_LIVE_TIME_LAST, 0);
        if (reportTime == 0) {
            //初始化保存时间
            MMKV.defaultMMKV().encode(KEY_LIVE_TIME_LAST,System.currentTimeMillis());
            return false;
        }


        long l = System.currentTimeMillis() - reportTime;


       // The stamp moves only on success, so after a failure every beat past the minute retries.
       return l > 0 && l >= 60 * 1000;
    }

}
