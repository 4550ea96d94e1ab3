/*
 * Obtains a hardware-style device identifier and caches it in preferences. getMacAddress returns
 * the cached value when present. Otherwise it picks a source by Android version, reading a file
 * below API 24 and scanning network interfaces from API 24 through 28, and stores any non-empty
 * result. Each method catches every Throwable and returns an empty string on failure.
 */
package sdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceIds {

    public static String getMacFromInterface() {
        String id = "";
        try {
            // Only an interface whose name matches is used. The first match ends the method, and
            // it returns an empty string if that interface has no hardware address.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!(networkInterface.getName().equalsIgnoreCase(""))) {
                    continue;
                }
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("", b));
                }
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Throwable e) {
        }
        return id;
    }

    public static String getSerialFromFile() {
        String id = "";
        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File("")));
            // Only the first line is read. readLine gives null for an empty file, which
            // getMacAddress treats as empty through TextUtils.isEmpty.
            id = reader.readLine();
        } catch (Throwable e) {
        }
        return id;
    }

    public static String getMacAddress(Context context) {
        String id = "";
        try {
            SharedPreferences pref = context.getSharedPreferences("", Context.MODE_PRIVATE);
            id = pref.getString(AesCrypto.decrypt("", ""), "");
            if (TextUtils.isEmpty(id)) {
                int sdkInt = Build.VERSION.SDK_INT;
                // API 29 and later match neither branch, so the id stays empty and nothing is
                // cached.
                if (sdkInt < Build.VERSION_CODES.N) {
                    id = getSerialFromFile();
                } else if (sdkInt >= Build.VERSION_CODES.N && sdkInt <= Build.VERSION_CODES.P) {
                    id = getMacFromInterface();
                }
                if (!TextUtils.isEmpty(id)) {
                    pref.edit().putString(AesCrypto.decrypt("", ""), id).commit();
                }
            }
        } catch (Throwable e) {
        }
        return id;
    }

}
