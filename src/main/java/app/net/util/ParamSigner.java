package app.net.util;

import java.util.Map;

/**
 * Joins the parameters to sign as key=value pairs, in the map's own order (NetParams passes a
 * TreeMap, so keys come sorted), separated by SEPARATOR.
 */
public class ParamSigner {
    public static final String SEPARATOR = "&";

    public static String sign(Map<String, String> params, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
