package logging.tree;

import android.util.Log;

/**
 * A tagged log line writer: get hands out one per tag, and write sends a line to the debug log
 * under that tag.
 */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger get(String tag) {
        return new Logger(tag);
    }

    public void write(String message) {
        Log.d(tag, message);
    }
}
