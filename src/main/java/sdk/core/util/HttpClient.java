/*
 * Posts a JSON body on a new background thread and delivers the response through ResponseCallback
 * on that thread. postToDefaultHost picks the configured server URL when one exists, else a
 * built-in host, and post appends the API path directly. onSuccess receives the raw body only for
 * HTTP 200. Any other status and any exception lead to onError when a callback is given. If
 * onSuccess itself throws, the catch sends the call on to onError as well, so a callback can see
 * both.
 */
package sdk.core.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.net.NetBuildConfig;

public class HttpClient {

    public interface ResponseCallback {
        void onSuccess(String body);

        void onError();
    }

    public static void postToDefaultHost(String api, String json, ResponseCallback callback) {
        String host = "https://api.example/ct/";
        // Host and api are joined without a separator, so a configured host needs a trailing
        // slash. For example, a host ending in /ct/ with apush/tkio/info gives a path ending in
        // /ct/apush/tkio/info.
        if (NetBuildConfig.serverUrl() != null) host = NetBuildConfig.serverUrl();
        post(host, api, json, callback);
    }

    public static void post(final String host, final String api, final String json, final ResponseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String ua = "";
                    try {
                        ua = System.getProperty("http.agent");
                    } catch (Exception e) {
                    }
                    TextUtils.isEmpty(ua);
                    String urlStr = host + api;
                    URL url = new URL(urlStr);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setReadTimeout(45000);
                    conn.setConnectTimeout(45000);
                    conn.setRequestProperty("Connection", "keep-alive");
                    conn.setRequestProperty("X-Online-Host", url.getHost());
                    conn.setRequestProperty("", "ammusic");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    dos.write(json.getBytes());
                    dos.close();
                    int code = conn.getResponseCode();
                    // Non-200 statuses, including other 2xx codes, skip the body and fall through
                    // to onError.
                    if (code == 200) {
                        InputStream isr = conn.getInputStream();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = isr.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                        }
                        isr.close();
                        bos.close();
                        // The body is decoded with the platform default charset after read returns
                        // -1 at the end of the stream.
                        String result = new String(bos.toByteArray());
                        if (callback != null) {
                            callback.onSuccess(result);
                            // Returning here keeps the error path below from also running after a
                            // successful delivery.
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                try {
                    if (callback != null) {
                        callback.onError();
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

}
