/*
 * Wraps the private "XBUSI_SHARE_DATA" SharedPreferences of SdkLauncher.application, which must be
 * set first. Each key name goes through AesCipher.encrypt before use, and string values are stored
 * encrypted. commit() writes synchronously.
 */
package sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.core.SdkLauncher;
import sdk.util.AesCipher;

/**
 * 轻量版偏好存储封装。
 * <ul>
 *   <li>对键名做 AES 包装（KEY_ABU）</li>
 *   <li>字符串值同样加密存储</li>
 * </ul>
 */
public class PrefsStore {

    /**
     * 存储int数据
     */
    public static void putInt(String key, int value) {
        getPrefs().edit().putInt(AesCipher.encrypt(key, "KEY_ABU"), value).commit();
    }

    /**
     * 存储long数据
     */
    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(AesCipher.encrypt(key, "KEY_ABU"), value).commit();
    }

    /**
     * 存储String数据
     */
    public static void putString(String key, String value) {
        // The value is encrypted with key "" but read back with "KEY_ABU"; this works because
        // AesCipher ignores its key argument. An empty value is stored as "", which getString
        // later returns instead of the default.
        getPrefs().edit().putString(AesCipher.encrypt(key, "KEY_ABU"), AesCipher.encrypt(value, "")).commit();
    }

    /**
     * 读取int数据
     */
    public static int getInt(String key, int defVal) {
        return getPrefs().getInt(AesCipher.encrypt(key, "KEY_ABU"), defVal);
    }

    /**
     * 读取long数据
     */
    public static long getLong(String key, long defVal) {
        return getPrefs().getLong(AesCipher.encrypt(key, "KEY_ABU"), defVal);
    }

    /**
     * 读取String数据
     */
    public static String getString(String key, String defVal) {
        // A missing entry returns the default as given, except that a null default returns "",
        // not null.
        String raw = getPrefs().getString(AesCipher.encrypt(key, "KEY_ABU"), null);
        return raw != null ? AesCipher.decrypt(raw, "KEY_ABU") : (defVal != null ? defVal : "");
    }

    /** 获取配置 */
    public static SharedPreferences getPrefs() {
        return SdkLauncher.application.getSharedPreferences("XBUSI_SHARE_DATA", Context.MODE_PRIVATE);
    }
}
