/*
 * Builds request parameters for the server. Each fill method writes a signed envelope into params:
 * appid, a timestamp in whole seconds, version, data holding the AES-encrypted JSON of a payload
 * map, and sign. The sign is computed over those four entries before it is added itself. The
 * variants differ only in which device fields join the payload, and the build helpers assemble
 * those fields. addDeviceInfo instead adds plain fields directly to a map. Most methods write into
 * the caller's maps, so callers see the added keys afterwards.
 */
package app.net;

import android.content.Context;
import android.os.Build;

import java.util.Map;
import java.util.TreeMap;

import app.common.AppContext;
import app.common.MmkvStore;
import app.config3.GlobalConfig;
import app.net.util.AesCipher;
import app.net.util.DeviceInfo;
import app.net.util.HashUtil;
import app.net.util.JsonUtil;
import app.net.util.MacUtil;
import app.net.util.ParamSigner;
import app.sdk.keys.AppInfo;

public final class NetParams {
    public final static String TAG = "NetManager";
    //各个参数的Keys
    public final static String appidKey = "appid";
    public final static String timestampKey = "timestamp";
    public final static String versionKey = "version";
    public final static String dataKey = "data";
    public final static String signKey = "sign";
    public final static String imeiKey = "imei";
    public final static String oaidKey = "oaid";
    public final static String androidIdKey = "androidid";
    public final static String ipKey = "ip";
    public final static String ssidKey = "ssid";
    public final static String bssidKey = "bssid";
    public final static String modelKey = "model";
    public final static String vendorKey = "vendor";
    public final static String isAutoLaunchKey = "isautolanch";
    public final static String cityKey = "city";
    public final static String channelKey = "channel";
    public final static String applistKey = "applist";
    public final static String dmacKey = "dmac";
    public final static String dimsiKey = "dimsi";
    public final static String simsnKey = "simsn";

    public final static String osBoardKey = "os_board";
    public final static String osSdkVersionKey = "os_sdk_version";
    public final static String reqTypeKey = "req_type";

    public final static String keyParam = "key";


    //appId
    public final static String appId = AppInfo.APP_ID;

    /**
     * 组装签名参数项
     * 根据加密算法 除开signKey 的参数都需要参与加密
     */
    public static final TreeMap<String, String> signParams(Map<String, Object> data) {
        // Returns a new TreeMap, so entries stay sorted by key (appid, data, sign, timestamp,
        // version), and data holds exactly the caller's map with no device fields. The sign is the
        // upper-cased HashUtil.hash of ParamSigner's joined string, followed by "&key=" and the
        // last 16 characters of AesCipher.SECRET_KEY. That key must therefore be at least 16
        // characters long, or substring throws.
        TreeMap<String, String> params = new TreeMap<>();
        // Integer division drops the milliseconds, for example 1234567890999 becomes "1234567890".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put(versionKey, AppInfo.VERSION);
        params.put(appidKey, appId);
        params.put(timestampKey, timestamp);
        params.put(dataKey, encryptData(data));
        // Signing happens before sign is put, so the signature never covers itself; any entry
        // added after this point is not covered either.
        String sign = ParamSigner.sign(params, ParamSigner.SEPARATOR);
        String str = sign + "&key=" + AesCipher.SECRET_KEY.substring(AesCipher.SECRET_KEY.length() - 16);
        String signature = HashUtil.hash(str);
        signature = signature.toUpperCase();
        params.put(signKey, signature);
        return params;
    }

    /**
     * 对data里面的的参数进行加密
     * toJsonString 后
     * AesCipher Encrypt data 包含敏感信息
     *
     * @param data
     */
    public static final String encryptData(Map<String, Object> data) {
        // Converts the map to JSON through JsonUtil and returns AesCipher's encryption of that
        // text.
        return AesCipher.encrypt(JsonUtil.toJson(data).toString());
    }


    /**
     * Writes device identifiers and channel into paramsMap before encrypting it. These overwrite
     * any caller values under the same keys, the reverse of the build helpers, where caller values
     * win. The signing steps match signParams.
     */
    public final void fillParams(Context context, Map<String, String> params, Map<String, Object> paramsMap) {
        params.put(appidKey, appId);
        params.put(timestampKey, "" + System.currentTimeMillis() / 1000);
        String version = AppInfo.VERSION;
        params.put(versionKey, version);

        // IMEI and Android ID come from the application context, while the OAID lookup uses the
        // context passed in.
        paramsMap.put(imeiKey, DeviceInfo.getIMEI(AppContext.getContext()));
        paramsMap.put(oaidKey, DeviceInfo.getOaid(context));
        paramsMap.put(androidIdKey, DeviceInfo.getAndroidId(AppContext.getContext()));
        paramsMap.put(modelKey, Build.MODEL);
        paramsMap.put(vendorKey, Build.MANUFACTURER);
        paramsMap.put(channelKey, GlobalConfig.channel);

        params.put(dataKey, encryptData(paramsMap));
        String sign = ParamSigner.sign(params, ParamSigner.SEPARATOR);
        String str = sign + "&key=" + AesCipher.SECRET_KEY.substring(AesCipher.SECRET_KEY.length() - 16);
        String signature = HashUtil.hash(str);
        signature = signature.toUpperCase();
        params.put(signKey, signature);
    }

    /**
     * 将设备参数组装进Map中,方便统一处理
     */
    public final Map<String, Object> buildCommonParams(Context context, Map<String, Object> map) {
        // Starts from a TreeMap of device fields and then copies the caller's map over it, so a
        // caller key such as model replaces the device value. channel is written into the caller's
        // map first. A null key in map makes putAll into the TreeMap throw.
        Map<String, Object> mDayParams = new TreeMap<>();
        mDayParams.put(imeiKey, DeviceInfo.getIMEI(context));
        mDayParams.put(androidIdKey, String.valueOf(DeviceInfo.getAndroidId(context)));
        mDayParams.put(modelKey, Build.MODEL);
        mDayParams.put(vendorKey, Build.MANUFACTURER);
        mDayParams.put(osBoardKey, Build.BOARD);
        mDayParams.put(oaidKey, DeviceInfo.getOaid(null));
        mDayParams.put(dimsiKey, DeviceInfo.getIMSI(context));
        mDayParams.put(dmacKey, DeviceInfo.getMacAddress(context));
        mDayParams.put(simsnKey, DeviceInfo.getSimsn(context));
        mDayParams.put(osSdkVersionKey, "android_" + Build.VERSION.SDK_INT);
        mDayParams.put("is_adb", DeviceInfo.isAdb());
        mDayParams.put("http_ua", DeviceInfo.getHttpUserAgent());
        mDayParams.put("web_ua", DeviceInfo.getWebUserAgent());
        map.put(channelKey, GlobalConfig.channel);
        mDayParams.putAll(map);
        return mDayParams;
    }

    /**
     * Writes vendor, model, region, user_id, mac, ip and os_version into the given map, replacing
     * entries with the same names, and returns that same map. Prefixing with "" turns a null mac
     * or ip into the text "null".
     */
    public Map<String, Object> addDeviceInfo(Map<String, Object> map) {
        map.put(vendorKey, Build.MANUFACTURER);
        map.put(modelKey, Build.MODEL);
        map.put("region", "in");
        map.put("user_id", MmkvStore.getUserId());
        map.put("mac", "" + MacUtil.getMac(AppContext.getContext()));
        map.put("ip", "" + DeviceInfo.getIp(AppContext.getContext()));
        map.put("os_version", "" + Build.VERSION.RELEASE);
        return map;
    }

    /**
     * Same steps as fillParams, except that params must be a TreeMap.
     */
    public void fillLiveParams(Context context, TreeMap<String, String> params, Map<String, Object> paramsMap) {
        params.put(appidKey, appId);
        params.put(timestampKey, "" + System.currentTimeMillis() / 1000);
        String version = AppInfo.VERSION;
        params.put(versionKey, version);

        paramsMap.put(imeiKey, DeviceInfo.getIMEI(AppContext.getContext()));
        paramsMap.put(oaidKey, DeviceInfo.getOaid(context));
        paramsMap.put(androidIdKey, DeviceInfo.getAndroidId(AppContext.getContext()));
        paramsMap.put(modelKey, Build.MODEL);
        paramsMap.put(vendorKey, Build.MANUFACTURER);
        paramsMap.put(channelKey, GlobalConfig.channel);

        params.put(dataKey, encryptData(paramsMap));
        String sign = ParamSigner.sign(params, ParamSigner.SEPARATOR);
        String str = sign + "&key=" + AesCipher.SECRET_KEY.substring(AesCipher.SECRET_KEY.length() - 16);
        String signature = HashUtil.hash(str);
        signature = signature.toUpperCase();
        params.put(signKey, signature);
    }

    /**
     * Encrypts the buildCommonParams payload, which carries the largest device set of these
     * variants, including IMSI, MAC, SIM serial, adb state and user agents.
     */
    public final void fillSignedParams(Context context, Map<String, String> params, Map<String, Object> paramsMap) {


        params.put(appidKey, appId);
        params.put(timestampKey, "" + System.currentTimeMillis() / 1000);
        String version = AppInfo.VERSION;
        params.put(versionKey, version);


        params.put(dataKey, encryptData(buildCommonParams(context, paramsMap)));
        String sign = ParamSigner.sign(params, ParamSigner.SEPARATOR);
        String str = sign + "&key=" + AesCipher.SECRET_KEY.substring(AesCipher.SECRET_KEY.length() - 16);
        String signature = HashUtil.hash(str);
        signature = signature.toUpperCase();
        params.put(signKey, signature);
    }

    /**
     * Adds only channel to the payload; no device fields are included.
     */
    public void fillChannelParams( TreeMap<String, String> params, Map<String, Object> paramsMap) {
        params.put(appidKey, appId);
        params.put(timestampKey, "" + System.currentTimeMillis() / 1000);
        String version = AppInfo.VERSION;
        params.put(versionKey, version);

        paramsMap.put(channelKey, GlobalConfig.channel);

        params.put(dataKey, encryptData(paramsMap));
        String sign = ParamSigner.sign(params, ParamSigner.SEPARATOR);
        String str = sign + "&key=" + AesCipher.SECRET_KEY.substring(AesCipher.SECRET_KEY.length() - 16);
        String signature = HashUtil.hash(str);
        signature = signature.toUpperCase();
        params.put(signKey, signature);
    }


    /**
     * 将设备参数组装进Map中,方便统一处理
     */
    public final Map<String, Object> buildShCommonParams(Context context, Map<String, Object> map) {
        // The device part is limited to model, vendor, board and SDK version, the last written as
        // android_ plus the API level, for example android_30. Caller entries override all of
        // these.
        Map<String, Object> mShParams = new TreeMap<>();
        mShParams.put(modelKey, Build.MODEL);
        mShParams.put(vendorKey, Build.MANUFACTURER);
        mShParams.put(osBoardKey, Build.BOARD);
        mShParams.put(osSdkVersionKey, "android_" + Build.VERSION.SDK_INT);
        map.put(channelKey, GlobalConfig.channel);
        mShParams.putAll(map);
        return mShParams;
    }


    /**
     * Builds the same signed envelope as fillParams with the buildShCommonParams payload;
     * NetManager.postEncryptedJson sends the result as its request body.
     */
    public void fillShParams(Context context, TreeMap<String, String> params, Map<String, Object> paramsMap) {
        params.put(appidKey, appId);
        params.put(timestampKey, "" + System.currentTimeMillis() / 1000);
        String version = AppInfo.VERSION;
        params.put(versionKey, version);


        params.put(dataKey, encryptData(buildShCommonParams(context, paramsMap)));
        String sign = ParamSigner.sign(params, ParamSigner.SEPARATOR);
        String str = sign + "&key=" + AesCipher.SECRET_KEY.substring(AesCipher.SECRET_KEY.length() - 16);
        String signature = HashUtil.hash(str);
        signature = signature.toUpperCase();
        params.put(signKey, signature);
    }

    /**
     * Builds the same signed envelope with the buildBasicParams payload.
     */
    public final void fillBasicParams(Context context, Map<String, String> params, Map<String, Object> paramsMap) {
        params.put(appidKey, appId);
        params.put(timestampKey, "" + System.currentTimeMillis() / 1000);
        String version = AppInfo.VERSION;
        params.put(versionKey, version);


        params.put(dataKey, encryptData(buildBasicParams(context, paramsMap)));
        String sign = ParamSigner.sign(params, ParamSigner.SEPARATOR);
        String str = sign + "&key=" + AesCipher.SECRET_KEY.substring(AesCipher.SECRET_KEY.length() - 16);
        String signature = HashUtil.hash(str);
        signature = signature.toUpperCase();
        params.put(signKey, signature);
    }

    /**
     * 将设备参数组装进Map中,方便统一处理
     */
    public final Map<String, Object> buildBasicParams(Context context, Map<String, Object> map) {
        // Puts Android ID, OAID, vendor, model and SDK version first, so caller entries with the
        // same keys replace them.
        Map<String, Object> mShParams = new TreeMap<>();
        mShParams.put(androidIdKey, String.valueOf(DeviceInfo.getAndroidId(context)));
        mShParams.put(oaidKey, DeviceInfo.getOaid(null));
        mShParams.put(vendorKey, Build.MANUFACTURER);
        mShParams.put(modelKey, Build.MODEL);
        mShParams.put(osSdkVersionKey, "android_" + Build.VERSION.SDK_INT);
        map.put(channelKey, GlobalConfig.channel);
        mShParams.putAll(map);
        return mShParams;
    }
}
