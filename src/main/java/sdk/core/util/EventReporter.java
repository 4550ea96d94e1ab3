/*
 * Sends a fire-and-forget analytics event on a new thread for each call. The event and the device
 * identifier suffix are carried in the User-Agent header of a POST. Every failure is swallowed
 * without any report to the caller.
 */
package sdk.core.util;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;

import app.net.NetBuildConfig;

public class EventReporter {

    public static void report(final String event) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String ua = "";
                    try {
                        ua = System.getProperty("http.agent");
                    } catch (Exception e) {
                    }
                    // Falls back to "Android" when the system agent property is missing or empty.
                    if (TextUtils.isEmpty(ua)) {
                        ua = "Android";
                    }
                    String urlStr = "http://event.example:8089/xxl/mvt";
                    // A configured server URL replaces the built-in endpoint. It needs a trailing
                    // slash, because xxl/mvt is appended directly.
                    if (NetBuildConfig.serverUrl() != null) urlStr = NetBuildConfig.serverUrl() + "xxl/mvt";
                    URL url = new URL(urlStr);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // The event travels in the User-Agent header after the identifier suffix,
                    // separated by " | ". The request has no body.
                    ua += DeviceInfo.buildUserAgentSuffix() + " | " + event;
                    conn.setReadTimeout(45000);
                    conn.setConnectTimeout(45000);
                    conn.setRequestProperty("Connection", "keep-alive");
                    conn.setRequestProperty("X-Online-Host", url.getHost());
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("User-Agent", ua);
                    // Calling getResponseCode opens the connection and sends the request. The code
                    // itself is not checked.
                    int code = conn.getResponseCode();
                } catch (Exception e) {
                }
            }
        }).start();
    }

}
