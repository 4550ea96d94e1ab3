/*
 * Static wrappers: report saves a non-empty OAID, getStatus returns the same
 * DeviceInfo.getRandomId value sent as "flag", and logWithdraw prefixes the event name.
 */
package sdk.report;

import android.text.TextUtils;

import sdk.core.util.DeviceInfo;
import sdk.core.util.OaidStore;

/**
 * 简单事件上报门面：将标识放入 OAID 存储、获取 flag 标志位、上报提现事件。
 * 所有实现均委托给 {@link OaidStore} / {@link DeviceInfo}。
 */
public class Tracker {
    public static void report(String OID) {
        if (!TextUtils.isEmpty(OID)) OaidStore.saveOaid(OID);
    }

    public static int getStatus() {
        return DeviceInfo.getRandomId();
    }

    public static void logWithdraw(String info) {
        DeviceInfo.reportEvent("JB_WITHDRAW:" + info);
    }
}
