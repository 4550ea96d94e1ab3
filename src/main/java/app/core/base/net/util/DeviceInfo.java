package app.core.base.net.util;

/**
 * Another name of app.net.util.DeviceInfo; its callers reach the same members through it.
 */
public class DeviceInfo extends app.net.util.DeviceInfo {
}
