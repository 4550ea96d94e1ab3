// Stand-in for the APK channel reader library (support.meta.apk.channel.ChannelReader): reads the
// channel named by a META-INF/channel_<name> entry of the installed APK. Without an APK file (as
// under Robolectric) it answers "".
package support.meta.apk.channel;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    private static final String PREFIX = "META-INF/channel_";

    public static String readChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) return "";
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) return name.substring(PREFIX.length());
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
