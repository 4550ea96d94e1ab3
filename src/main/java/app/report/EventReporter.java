/*
 * Builds one fresh map per report holding type, source, uuid and count, and passes it to
 * ADTJ.doReq.
 */
package app.report;

import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击和展示上报
 */
public class EventReporter {
    public static final String SOURCE_NAME = "NewsTj";
    public static final String TYPE_SHOW = "show";
    public static final String TYPE_CLICK = "click";

    public static void reportClick(String uuid, int count) {
        Map<String, Object> eParams = new HashMap<>();
        eParams.put("type", TYPE_CLICK);
        sendRequest(eParams, uuid, count);
    }

    /**
     * Writes the shared keys into the caller's map, replacing any source, uuid or count already in
     * it; reportClick and reportShow put only type beforehand.
     */
    public static void sendRequest(Map<String, Object> eParams, String uuid, int count) {
        eParams.put("source", SOURCE_NAME);
        eParams.put("uuid", uuid);
        eParams.put("count", count);
        ADTJ.doReq(eParams);
    }

    public static void reportShow(String uuid, int count) {
        Map<String, Object> eParams = new HashMap<>();
        eParams.put("type", TYPE_SHOW);
        sendRequest(eParams, uuid, count);
    }
}
