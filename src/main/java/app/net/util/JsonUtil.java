package app.net.util;

import com.google.gson.Gson;

/**
 * JSON text of a map or bean, through Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String toJsonString(Object value) {
        return toJson(value);
    }
}
