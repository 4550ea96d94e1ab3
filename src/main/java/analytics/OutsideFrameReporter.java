/*
 * Reports outside-frame events through EventReporter. The click, close, request and
 * request-success methods each build a new HashMap holding phone model, OS value, app version and
 * the caller's routeFrom. They then pass that map to EventReporter.onEventWithMap, so the
 * debug-flag check there applies to them. The remaining methods forward a bare event or a single
 * page_name field.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.core.base.net.util.DeviceInfo;
import app.core.base.net.util.JsonUtil;
import app.core.base.net.util.Logger;
import app.core.base.net.util.VersionUtil;

public class OutsideFrameReporter {
    /**
     * Used only as the log tag in reportRequestSuccess.
     */
    public static final String TAG = "s.p.b.f.i.f";

    /**
     * 记录外弹被开启的数量
     */
    public static void reportActive() {
        // Sent with no parameters, so the empty-id and debug checks in EventReporter.onEvent
        // apply.
        EventReporter.onEvent(EventNames.eventActive);
    }

    /**
     * 用户主动点击
     */
    public static void reportButtonClick(Context context, String routeFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(LogParamKeys.phoneModel, DeviceInfo.getPhoneModel());
        params.put(LogParamKeys.os, DeviceInfo.getOs());
        params.put(LogParamKeys.versionApp, VersionUtil.getAppVersion(context));
        // routeFrom is stored even when null, since HashMap accepts null values;
        // reportRequestSuccess is the only method that leaves the key out for null or empty input.
        params.put(LogParamKeys.routeFrom, routeFrom);
        EventReporter.onEventWithMap(EventNames.outsideFrameButtonClick, params);
    }

    /**
     * 用户主动关闭按钮 x
     */
    public static void reportCloseClick(Context context, String routeFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(LogParamKeys.phoneModel, DeviceInfo.getPhoneModel());
        params.put(LogParamKeys.os, DeviceInfo.getOs());
        params.put(LogParamKeys.versionApp, VersionUtil.getAppVersion(context));
        params.put(LogParamKeys.routeFrom, routeFrom);
        EventReporter.onEventWithMap(EventNames.outsideFrameCloseClick, params);
    }

    /**
     * 外弹被动点击
     */
    public static void reportPassiveClick(Context context, String routeFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(LogParamKeys.phoneModel, DeviceInfo.getPhoneModel());
        params.put(LogParamKeys.os, DeviceInfo.getOs());
        params.put(LogParamKeys.versionApp, VersionUtil.getAppVersion(context));
        params.put(LogParamKeys.routeFrom, routeFrom);
        EventReporter.onEventWithMap(EventNames.outsideFrameButtonPassiveClick, params);
    }

    /**
     * 请求
     */
    public static void reportRequest(Context context, String routeFrom) {
        Map<String, Object> params = new HashMap<>();
        params.put(LogParamKeys.phoneModel, DeviceInfo.getPhoneModel());
        params.put(LogParamKeys.os, DeviceInfo.getOs());
        params.put(LogParamKeys.versionApp, VersionUtil.getAppVersion(context));
        params.put(LogParamKeys.routeFrom, routeFrom);
        EventReporter.onEventWithMap(EventNames.outsideRequest, params);
    }

    /**
     * 请求成功
     */
    public static void reportRequestSuccess(Context context, String routeFrom) {
        // Logs a fixed message under TAG before the map is built.
        Logger.log(TAG, "\u5916\u5f39\u8bf7\u6c42\u6210\u529f");
        Map<String, Object> params = new HashMap<>();
        params.put(LogParamKeys.phoneModel, DeviceInfo.getPhoneModel());
        params.put(LogParamKeys.os, DeviceInfo.getOs());
        params.put(LogParamKeys.versionApp, VersionUtil.getAppVersion(context));
        if (!TextUtils.isEmpty(routeFrom)) {
            params.put(LogParamKeys.routeFrom, routeFrom);
        }
        EventReporter.onEventWithMap(EventNames.outsideRequestSuccess, params);
    }

    /**
     * Forwards any event id unchanged to EventReporter.onEvent.
     */
    public static void onEvent(String eventActive) {
        EventReporter.onEvent(eventActive);
    }

    /**
     * Builds the same single-field map as EventReporter.onEventAdRequest, so both send identical
     * ad_request events.
     */
    public static void onEventAdRequest(String pageName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogParamKeys.pageName, pageName);
        EventReporter.onEventWithMap(EventNames.adRequest, data);
    }

    /**
     * Mirrors EventReporter.onEventAdShow field for field.
     */
    public static void onEventAdShow(String pageName) {
        Map<String, Object> data = new HashMap<>();
        data.put(LogParamKeys.pageName, pageName);
        EventReporter.onEventWithMap(EventNames.adShow, data);
    }
}
