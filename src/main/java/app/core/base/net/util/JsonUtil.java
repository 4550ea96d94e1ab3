package app.core.base.net.util;

/**
 * Another name of app.net.util.JsonUtil; its callers reach the same members through it.
 */
public class JsonUtil extends app.net.util.JsonUtil {
}
