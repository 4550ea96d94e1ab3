/*
 * Sends analytics events to Umeng through MobclickAgent, some of them also to Analytics.INSTANCE,
 * and posts one signed count to the app's server. Each Umeng call passes UmengSdkInit.application
 * as the context, so UmengSdkInit.setUp has to run before any event is sent. Every Umeng path
 * returns early while AppInfo.debugFlag is true.
 */
package analytics;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.common.MmkvStore;
import app.config3.GlobalConfig;
import app.sdk.keys.AppInfo;
import app.net.NetManager;
import app.net.NetParams;
import app.core.base.net.util.DeviceInfo;
import app.analytics.Analytics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EventReporter {

    public static void sendVersionCount(String txt) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("key", txt);
        params.put("channel", GlobalConfig.channel);
        params.put("uuid", DeviceInfo.getUuid());
        // The TreeMap keeps the three keys in sorted order (channel, key, uuid) for
        // NetParams.signParams, and the signed map is what gets posted.
        TreeMap<String, String> result = NetParams.signParams(params);
        NetManager.getInstance().postJson("version/count", result, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = "onFailure() called with: call = [" + call + "], e = [" + e + "]";
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // 读取并消费响应体
                    response.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void onEventWithValue(String eventId, String label) {
        if (AppInfo.debugFlag) {
            return;
        }
        MobclickAgent.onEvent(UmengSdkInit.application, eventId, label);
    }

    public static void onEventWithMap(String eventId, Map<String, Object> data) {
        if (AppInfo.debugFlag) {
            return;
        }
        MobclickAgent.onEventObject(UmengSdkInit.application, eventId, data);
    }

    /**
     * With late false, the event goes out under eventId on every call. With late true, the first
     * call, when MmkvStore holds nothing under eventId, stores the id and sends only eventId +
     * "_people"; later calls send eventId. For example, "music_task_num" sends
     * "music_task_num_people" once, then "music_task_num".
     */
    public static void onEventWithPeople(String eventId, boolean late) {
        if (!late) {
            EventReporter.onEvent(eventId);
            Analytics.INSTANCE.reportEvent(eventId);
            return;
        }

        if (MmkvStore.isKeyEmpty(eventId)) {
            // 首次上报时记录，并按人数上报
            MmkvStore.put(eventId, eventId);

            String eventName = eventId + "_people";
            EventReporter.onEvent(eventName);
            Analytics.INSTANCE.reportEvent(eventName);
            return;
        }

        EventReporter.onEvent(eventId);
        Analytics.INSTANCE.reportEvent(eventId);
    }

    /**
     * 上报事件
     *
     * @param eventId 事件名称
     */
    public static void onEvent(String eventId) {
        // Null or empty ids are dropped here; onEventWithValue and onEventWithMap have no such
        // check.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (AppInfo.debugFlag) {
            return;
        }
        MobclickAgent.onEvent(UmengSdkInit.application, eventId);
    }

    public static void onEventAdRequest(String pageName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogParamKeys.pageName, pageName);
        onEventWithMap(EventNames.adRequest, data);
    }

    public static void onEventAdShow(String pageName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogParamKeys.pageName, pageName);
        onEventWithMap(EventNames.adShow, data);
    }


}
