// Stand-in for AndroidX's androidx.exifinterface.media.ExifInterface (Google Maven only, not served
// by the registry), which Glide reads a picture's orientation through: the framework's
// android.media.ExifInterface does the work.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream inputStream) throws IOException {
        exif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
