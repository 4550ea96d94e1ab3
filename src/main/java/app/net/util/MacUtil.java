/*
 * Finds the interface named wlan0, case ignored, and formats its hardware address as
 * colon-separated lower-case hex pairs. A failure, a null address or no such interface gives "".
 */
package app.net.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The Wi-Fi interface's hardware address as aa:bb:cc:dd:ee:ff, or "" where the system hides it.
 */
public class MacUtil {

    public static String getMac(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // The 0xff mask keeps each byte in 0–255, so the bytes 0x0a and -1 print as
                    // "0a" and "ff".
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Throwable ignore) {
        }
        return "";
    }
}
