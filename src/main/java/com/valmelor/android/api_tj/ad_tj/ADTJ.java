/*
 * Builds ad lifecycle analytics events and posts each one to the "ad/report" endpoint through
 * NetManager. Each on* method sends nothing for a null map. Otherwise it copies the map into a
 * LinkedHashMap: event_type first, then the caller's fields, then uuid. onSdkAdEvent instead
 * writes scene, ad_type and placement_id into the caller's own map and puts uuid before the map.
 * Callers get no result from any send.
 */
package com.valmelor.android.api_tj.ad_tj;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.common.AppContext;
import app.common.ThreadUtil;
import app.net.NetManager;

/**
 * ads统计
 */
public class ADTJ {

  public static final String TAG = "ADTJ";
  /**
   * The values sent as event_type, one for each lifecycle method below.
   */
  public static final String AD_REQUEST = "ad_request";
  public static final String AD_REQUEST_FAILED = "ad_request_failed";
  public static final String AD_SHOW = "ad_show";
  public static final String AD_CLICK = "ad_click";
  public static final String AD_FULL = "ad_full";
  public static final String AD_CLOSE = "ad_close";
  public static final String AD_PLAY_OVER = "ad_play_over";
  public static final String REGION_AD_KS = "KS_SDK";
  public static final String REGION_AD_JL = "JL_SDK";
  /**
   * Fetched once, when the class loads, and shared by every report.
   */
  public static NetManager netManager = NetManager.getInstance();

  /**
   * Posts asynchronously and returns at once.
   */
  public static void doReq(Map<String, Object> map) {


    netManager.postDataList(AppContext.getAppContext(), "ad/report", map,
        new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            String m = "onFailure: " + e.getMessage();
          }

          @Override
          public void onResponse(Call call, Response response)
              throws IOException {
            // The body is read on the network callback thread before ThreadUtil.post hands it to
            // the runnable.
            String string = response.body().string();
            String finalString = string;
            ThreadUtil.post(new Runnable() {
              @Override
              public void run() {
                try {
                  HashMap<String, Object> data = new HashMap<>();
                  data.put("response", finalString);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
          }
        });
  }

  public static void onAdClick(String uuid, Map<String, Object> map) {
    if (map == null) {
      return;
    }
    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", AD_CLICK);
    // A map key "event_type" would replace the value set above, though it keeps its first
    // position.
    tjContent.putAll(map);
    // Added last, so the argument wins: a map holding uuid "a" with argument "b" sends "b".
    tjContent.put("uuid", uuid);
    doReq(tjContent);
  }

  public static void onAdClose(String uuid, Map<String, Object> map) {
    if (map == null) {
      return;
    }
    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", AD_CLOSE);
    tjContent.putAll(map);
    tjContent.put("uuid", uuid);
    doReq(tjContent);
  }

  /**
   * MRewardAd calls this for both load and play failures.
   */
  public static void onAdFail(String uuid, Map<String, Object> map) {
    if (map == null) {
      return;
    }
    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", AD_REQUEST_FAILED);
    tjContent.putAll(map);
    tjContent.put("uuid", uuid);
    doReq(tjContent);
  }

  public static void onAdFull(String uuid, Map<String, Object> map) {
    if (map == null) {
      return;
    }
    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", AD_FULL);
    tjContent.putAll(map);
    tjContent.put("uuid", uuid);
    doReq(tjContent);
  }

  /**
   * MRewardAd sends this either on reward or on a close without reward.
   */
  public static void onAdPlayOver(String uuid, Map<String, Object> map) {
    if (map == null) {
      return;
    }

    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", AD_PLAY_OVER);
    tjContent.putAll(map);
    tjContent.put("uuid", uuid);
    doReq(tjContent);
  }

  public static void onAdReq(String uuid, Map<String, Object> map) {
    if (map == null) {
      return;
    }

    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", AD_REQUEST);
    tjContent.putAll(map);
    tjContent.put("uuid", uuid);
    doReq(tjContent);
  }

  public static void onAdShow(String uuid, Map<String, Object> map) {
    if (map == null) {
      return;
    }
    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", AD_SHOW);
    tjContent.putAll(map);
    tjContent.put("uuid", uuid);
    doReq(tjContent);
  }

  public static void onSdkAdEvent(String eventType, String adKey, String adId, String adType,
      Map<String, Object> map) {
    if (map == null) {
      return;
    }
    Map<String, Object> tjContent = new LinkedHashMap<>();
    tjContent.put("event_type", eventType);
    // The caller's map is changed and keeps these keys afterwards; scene is always "in_sdk_draw".
    map.put("scene", "in_sdk_draw");
    map.put("ad_type", adType);
    map.put("placement_id", adId);
    // Here uuid is adKey and is put before putAll, so a "uuid" in the map replaces it.
    tjContent.put("uuid", adKey);
    tjContent.putAll(map);
    doReq(tjContent);
  }

}
