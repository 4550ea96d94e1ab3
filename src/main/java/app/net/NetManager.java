/*
 * Sends the app's HTTP requests through one OkHttp client with 5-second connect and read timeouts
 * and an interceptor from InterceptorHolder. Each method turns a parameter map into a request
 * body, posts it (or issues a GET) to the chosen host plus a path, and enqueues the call so it
 * runs asynchronously. Several methods first let NetParams add device fields or build a signed,
 * encrypted envelope. Several also unwrap a reply carrying code, msg and data, and pass the
 * outcome to a StringCallback or JsonCallback. The host is resolved again for every request, so
 * changing the server-url property affects later calls.
 */
package app.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valmelor.android.base_api.NetBaseBean;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.common.MmkvStore;
import interceptor.InterceptorHolder;
import app.net.util.AesCipher;
import app.sdk.keys.AppInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络管理类,管理一些服务器请求,进行封装,方便调用
 */
public class NetManager {
    public final static String TAG = "NetManager";
    /**
     * Built once in the constructor and shared by every request this instance makes, so those
     * requests share its timeouts and interceptor.
     */
    public final OkHttpClient client;
    /**
     * Used when no server-url property is set and AppInfo.DEBUG is true; otherwise prodHost is
     * used.
     */
    public String testHost = "http://test-api.example/";
    public String prodHost = "https://mis-api.example/";

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call; the JVM runs class initialisation once, so concurrent first callers
     * get the same object. The public constructor still allows separate instances, each with its
     * own client.
     */
    public static class InstanceHolder {
        public static NetManager instance = new NetManager();
    }

    /**
     * Reads the system property on every call, and any non-null value takes precedence. Example:
     * with the property unset and DEBUG false, path ad/report resolves to prodHost followed by
     * ad/report.
     */
    private String getHost() {
        if (NetBuildConfig.serverUrl() != null) return NetBuildConfig.serverUrl();
        return AppInfo.DEBUG ? testHost : prodHost;
    }

    public static NetManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * A server that takes longer than 5 seconds to connect or to deliver data makes the call fail
     * through the callback's onFailure.
     */
    public NetManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(InterceptorHolder.getInterceptor())
                .build();
    }


    /**
     * Posts params as the only element of a data_list array, next to user_id from MmkvStore. For
     * example, {a=1} becomes {"data_list":[{"a":1}],"user_id":...}. The caller's Callback gets the
     * raw Response and must read or close it.
     */
    public void postDataList(Context context, String path, Map<String, Object> params, Callback callback) {
        JSONArray jsonarray = new JSONArray();
        jsonarray.put(new JSONObject(params));
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the error is printed and the body is sent with only the keys set before
        // the failure.
        try {
            jsonObject.put("data_list", jsonarray);
            jsonObject.put("user_id", MmkvStore.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The body is JSON text but is labelled text/plain; postJson and postEncryptedJson send
        // application/json instead.
        MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        Request request = new Request.Builder()
                .url(getHost() + path)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * The URL is host + path + param joined with no separator, so param must supply its own. For
     * example, path version/info and param ?id=3 give the host followed by version/info?id=3.
     */
    public void getDecrypted(String path, String param) {
        Request request = new Request.Builder()
                .url(getHost() + path + param)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the body can only be read once.
                final String jsonStr = response.body().string();
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    int code = jsonObj.getInt("code");
                    // Only a reply code of 0 leads to decrypting data.response with AesCipher.
                    if (code == 0) {
                        String decrypt = AesCipher.decrypt(jsonObj.getJSONObject("data").getString("response"));
                        String log = "onResponse:decrypt  " + decrypt;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * NetParams.addDeviceInfo writes device fields into the caller's own map, which is then posted
     * as JSON to ad/duration. onSuccess receives the reply's msg only when code is 0. A non-zero
     * code or an unparsable reply calls neither callback method.
     */
    public void postAdDuration(Map<String, Object> params, StringCallback stringCallback) {
        NetParams netParams = new NetParams();
        netParams.addDeviceInfo(params);
        JSONObject paramsMap = new JSONObject(params);

        String str = paramsMap.toString();
        MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, str);

        Request request = new Request.Builder()
                .url(getHost() + ApiPaths.adDurationPath)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (stringCallback != null) {
                    stringCallback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Without a callback the body is never read, so the response is closed here to
                // release its connection.
                if (stringCallback == null) response.close();
                if (stringCallback != null) {
                    final String jsonStr = response.body().string();
                    try {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        int code = jsonObj.getInt("code");
                        if (code == 0) {
                            String msg = jsonObj.getString("msg");
                            stringCallback.onSuccess(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds, sends and handles the ad/duration request in the same way as postAdDuration.
     */
    public void postAdDurationSimple(Map<String, Object> params, StringCallback stringCallback) {
        NetParams netParams = new NetParams();
        netParams.addDeviceInfo( params);
        JSONObject paramsMap = new JSONObject(params);
        String str = paramsMap.toString();
        MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, str);

        Request request = new Request.Builder()
                .url(getHost() + ApiPaths.adDurationPath)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (stringCallback != null) {
                    stringCallback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (stringCallback == null) response.close();
                if (stringCallback != null) {
                    final String jsonStr = response.body().string();
                    try {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        int code = jsonObj.getInt("code");
                        if (code == 0) {
                            String msg = jsonObj.getString("msg");
                            stringCallback.onSuccess(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 上报请求
     *
     * @param context      上下文
     * @param path         路径
     * @param params       参数
     * @param jsonCallback 回调
     */
    public void postReport(Context context, String path, Map<String, Object> params, JsonCallback jsonCallback) {
        // Posts params unchanged, with no device fields or user id, and logs the body at error
        // level under FUNCTION_REPORT. Any reply that parses reaches onResult whatever its code,
        // so the caller must check the code itself. Code -1 marks a network error, a missing body
        // or a read error; -2 marks a reply that is not a JSON object.
        JSONObject paramsMap = new JSONObject(params);
        MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
        RequestBody requestBody;
        String str = paramsMap.toString();
        Log.e("FUNCTION_REPORT", "doPost: =====" + str);
        requestBody = RequestBody.create(mediaType, str);

        Request request = new Request.Builder()
                .url(getHost() + path)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (jsonCallback != null) {
                    jsonCallback.onFailure(-1, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The early return keeps string() below from being called on a null body.
                if (response.body() == null) {
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-1, new Exception("response is null"));
                    }
                    return;
                }

                JSONObject jsonObj;
                try {
                    jsonObj = new JSONObject(response.body().string());
                    if (jsonCallback != null) {
                        jsonCallback.onResult(jsonObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-2, e);
                    }
                } catch (IOException e) {
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-1, e);
                    }
                }
            }
        });
    }

    /**
     * Posts params as JSON with nothing added and passes the raw Response to the caller's
     * Callback, which must read or close it.
     */
    public void postAsync(Context context, String path, Map<String, Object> params, Callback callback) {
        JSONObject s = new JSONObject(params);
        MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
        RequestBody requestBody;
        String str;
        str = s.toString();
        requestBody = RequestBody.create(mediaType, str);
        Request request = new Request.Builder()
                .url(getHost() + path)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 上报请求,将用户id放到json中
     *
     * @param context      上下文
     * @param path         路径
     * @param params       参数
     * @param jsonCallback 回调
     */
    public void postWithUserId(Context context, String path, Map<String, Object> params, JsonCallback jsonCallback) {
        // Adds device fields to the caller's map and puts user_id into the JSON. Replies are
        // handled as in postReport: any JSON object goes to onResult, -1 marks network, empty-body
        // or read failures, and -2 a reply that is not JSON.
        NetParams netParams = new NetParams();
        netParams.addDeviceInfo(params);
        JSONObject paramsMap = new JSONObject(params);
        MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
        RequestBody requestBody;
        String str;

        try {
            paramsMap.put("user_id", MmkvStore.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        str = paramsMap.toString();
        requestBody = RequestBody.create(mediaType, str);
        Request request = new Request.Builder()
                .url(getHost() + path)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (jsonCallback != null) {
                    jsonCallback.onFailure(-1, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-1, new Exception("response is null"));
                    }
                    return;
                }

                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.body().string());
                    jsonCallback.onResult(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-2, e);
                    }
                } catch (IOException e) {
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-1, e);
                    }
                }
            }
        });
    }

    /**
     * 用于发送json参数的post
     */
    public void postJson(String path, TreeMap params, Callback callback) {
        // Sets application/json both as the body's media type and as an explicit Content-Type
        // header; the reply goes unread to the caller's Callback.
        JSONObject paramsMap = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, paramsMap.toString());
        Request request = new Request.Builder()
                .url(getHost() + path)
                .post(requestBody)
                .addHeader("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 用于发送json参数的post,并将结果直接解密
     * @param context      上下文
     * @param path         路径
     * @param params       参数
     * @param jsonCallback 回调
     */
    public void postEncryptedJson(Context context, String path, Map<String, Object> params, TreeMap<String,String> paramsJson, JsonCallback jsonCallback) {
        // fillShParams fills paramsJson with appid, timestamp, version, sign and the encrypted
        // payload of params plus model, vendor, board, SDK version and channel. That envelope, not
        // params, becomes the body, and channel is also written into params.
        NetParams netParams = new NetParams();
        netParams.fillShParams(context, paramsJson, params);

        JSONObject paramsMap = new JSONObject(paramsJson);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, paramsMap.toString());

        Request request = new Request.Builder()
                .url(getHost() + path)
                .post(requestBody)
                .addHeader("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (jsonCallback != null) {
                    jsonCallback.onFailure(-1, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-1, new Exception("response is null"));
                    }
                    return;
                }
                // The reply is decoded into NetBaseBean. Its code must be 0 and its data non-null
                // before data.response is decrypted and parsed into the JSONObject passed to
                // onResult.
                Gson gson = new Gson();
                final String jsonStr = response.body().string();
                NetBaseBean result;

                try {
                    // Gson returns null for an empty body; the toString call below then throws,
                    // and the outer catch reports it as -2.
                    result = gson.fromJson(jsonStr, NetBaseBean.class);
                    String log2 = "onResponse: " + result.toString();
                    if (result.code == 0) {
                        if (result.data != null) {
                            String decrypt = AesCipher.decrypt(result.data.response);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(decrypt);
                            } catch (JSONException e) {
                                if (jsonCallback != null) {
                                    // Decrypted text that is not JSON is reported with code 0 and
                                    // the text as the message; the return stops the outer catch
                                    // from reporting it a second time.
                                    jsonCallback.onFailure(0, new Exception(decrypt, e));
                                }
                                e.printStackTrace();
                                return;
                            }
                            jsonCallback.onResult(jsonObject);
                        } else {
                            jsonCallback.onFailure(-1, new Exception("response data is null"));
                        }
                    } else {
                        if (jsonCallback != null) {
                            // A non-zero server code is passed on as -1 with the code in the
                            // message, for example code 1001 gives "code is 1001".
                            jsonCallback.onFailure(-1, new Exception("code is " + result.code));
                        }
                    }
                } catch (Exception e) {
                    // Any other exception, including one thrown while decrypting, becomes -2 with
                    // its message appended to "json parse exception ,".
                    e.printStackTrace();
                    if (jsonCallback != null) {
                        jsonCallback.onFailure(-2, new Exception("json parse exception ," + e.getMessage()));
                    }
                }
            }
        });
    }
}
