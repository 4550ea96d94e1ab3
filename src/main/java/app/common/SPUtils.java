package app.common;

/**
 * MmkvStore under the name older screens use, with the decode-style reads they call.
 */
public class SPUtils extends MmkvStore {
    public static final String USER_ID = KEY_USER_ID;

    public static long decodeLong(String key) {
        return getLong(key);
    }
}
