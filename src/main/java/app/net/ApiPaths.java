/*
 * Relative endpoint paths for the server API; NetManager appends each to the chosen host, so ad
 * durations, for example, go to the host followed by ad/duration.
 */
package app.net;

/**
 * No path starts with a slash, so every host placed before them must end with one, as testHost and
 * prodHost do.
 */
public interface ApiPaths {

    public static final String versionInfoPath = "version/info";
    public static final String adConfigPath = "ad/configuration";
    public static final String adUserConfigPath = "ad/uconfiguration";
    public static final String dataEventPath = "dataevent/v1/func";
    public static final String userFirstAdPath = "user/first/ad";
    public static final String adReportPath = "ad/report";
    public static final String eventActivePath = "event/active";
    public static final String adDurationPath = "ad/duration";
    public static final String eventInformationPath = "event/information";
    public static final String eventDialogPath = "event/dialog";
    //升级相关
    public static final String versionUpdatePath = "version/update";

}
