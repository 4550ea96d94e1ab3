package app.imageload;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's RequestBuilder (Glide's generated GlideRequest), with the app's default options as a
 * call of its own.
 */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    ImageRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** ImageOptionsExtension's defaults on this request (ImageRequestOptions.applyExtension). */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public ImageRequest<TranscodeType> defaultOptions() {
        return (ImageRequest<TranscodeType>) ImageOptionsExtension.extend(this);
    }
}
