package app.imageload;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The app's option extension (Glide's @GlideExtension): its default look for a loaded image,
 * cropped to fill its view.
 */
public final class ImageOptionsExtension {
    private ImageOptionsExtension() {
    }

    @NonNull
    public static BaseRequestOptions<?> extend(@NonNull BaseRequestOptions<?> options) {
        return options.centerCrop();
    }
}
