// TEMPORARY (net): stands in for MMKV (com.tencent.mmkv) until core's stand-in lands; keep core's.
// Keeps the values in memory only.
package com.tencent.mmkv;

import android.os.Parcelable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final MMKV DEFAULT = new MMKV();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public boolean encode(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        return true;
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public void removeValueForKey(String key) {
        values.remove(key);
    }

    public void clearAll() {
        values.clear();
    }

    private <T> T get(String key, T def) {
        Object v = values.get(key);
        try {
            @SuppressWarnings("unchecked") T t = (T) v;
            return v == null ? def : t;
        } catch (ClassCastException e) {
            return def;
        }
    }

    public String decodeString(String key, String def) { Object v = values.get(key); return v == null ? def : v.toString(); }
    public String getString(String key, String def) { return decodeString(key, def); }
    public boolean decodeBool(String key, boolean def) { Object v = values.get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public int decodeInt(String key, int def) { Object v = values.get(key); return v instanceof Number ? ((Number) v).intValue() : def; }
    public long decodeLong(String key, long def) { Object v = values.get(key); return v instanceof Number ? ((Number) v).longValue() : def; }
    public float decodeFloat(String key, float def) { Object v = values.get(key); return v instanceof Number ? ((Number) v).floatValue() : def; }
    public double decodeDouble(String key, double def) { Object v = values.get(key); return v instanceof Number ? ((Number) v).doubleValue() : def; }
    public byte[] decodeBytes(String key) { return get(key, null); }
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> cls) { return get(key, null); }
    public Set<String> decodeStringSet(String key, Set<String> def) { return get(key, def == null ? Collections.<String>emptySet() : def); }
}
