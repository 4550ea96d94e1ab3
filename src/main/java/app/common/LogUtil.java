package app.common;

public class LogUtil {
    // Splits long messages into 4000-character chunks; the chunks are not output.
    public static void logLongMessage(String TAG, String msg) {
        // Messages of 4000 characters or fewer skip the loop; a null msg throws
        // NullPointerException here.
        if (msg.length() > 4000) {
            for (int i = 0; i < msg.length(); i += 4000) {
                if (i + 4000 < msg.length()) {
                    msg.substring(i, i + 4000);
                } else {
                    msg.substring(i, msg.length());
                }
            }
        }
    }

}
