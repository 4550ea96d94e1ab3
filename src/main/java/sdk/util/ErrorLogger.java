package sdk.util;

import sdk.core.util.DeviceInfo;

/**
 * 统一错误上报出口：仅上报事件名。
 */
public class ErrorLogger {

    /**
     * 记录错误事件
     * @param key 事件键名（格式：ERROR_类名_方法名）
     * @param ignored 原始异常（未使用）
     */
    public static void logError(String key, Throwable ignored) {
        // 仅上报事件名
        DeviceInfo.reportEvent(key);
    }
}
