/*
 * Makes the requests this manager starts into ImageRequests and keeps its stored options of the
 * app's options class. as builds each ImageRequest. asDrawable and the load overloads go through
 * the base class, which reaches as, and only narrow the returned type.
 */
package app.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestManager (Glide's generated GlideRequests): its requests are ImageRequests and
 * its default options ImageRequestOptions.
 */
public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ImageRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builders start here, which is what lets the casts below hold.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> asDrawable() {
        // The base asDrawable calls as(Drawable.class), which reaches the override above.
        return (ImageRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable String string) {
        // The base load starts from asDrawable and returns that same builder, so the ImageRequest
        // type is kept.
        return (ImageRequest<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable Integer resourceId) {
        return (ImageRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequest<Drawable> load(@Nullable Object model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Options of any other type are applied onto a new ImageRequestOptions, so the manager
            // stores the app's options class.
            super.setRequestOptions(new ImageRequestOptions().apply(toSet));
        }
    }
}
