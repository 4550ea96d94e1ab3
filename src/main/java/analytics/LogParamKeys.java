/*
 * Names the fields placed in event maps for EventReporter.onEventWithMap; pageName, type and time
 * share their text with keys in EventNames.
 */
package analytics;

public class LogParamKeys {
    public static final String pageName = "page_name";
    public static final String type = "type";
    public static final String placementsId = "placements_id";
    public static final String policyVer = "policy_ver";
    public static final String ecpm = "ecpm";
    public static final String provider = "provider";
    public static final String loadStart = "load_start";
    public static final String loadEnd = "load_end";
    public static final String loadTotal = "load_total";
    public static final String cache = "cache";
    public static final String code = "code";
    public static final String message = "message";
    public static final String time = "time";
    public static final String show = "show";
    public static final String function = "function";
    public static final String phoneModel = "phone_model";
    public static final String os = "os";
    public static final String versionApp = "version_app";
    /**
     * Unlike the other keys, this value is camelCase; OutsideFrameReporter puts its routeFrom
     * argument under it.
     */
    public static final String routeFrom = "routeFrom";
    public static final String click = "click";
}
