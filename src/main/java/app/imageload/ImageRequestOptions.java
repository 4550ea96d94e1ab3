/*
 * Glide request options typed as ImageRequestOptions, so that chained calls keep this type. Each
 * override calls the RequestOptions method and casts the result back. The cast holds because Glide
 * returns either this object or a clone of it, and the clone's runtime class stays
 * ImageRequestOptions. Static factories start a fresh instance with one setting applied. The
 * shared accessors build one auto-cloning instance per preset on their first call and reuse it
 * afterwards.
 */
package app.imageload;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Caches for the shared accessors below; each field stays null until its accessor first runs.
     */
    public static ImageRequestOptions sharedNoTransform;
    public static ImageRequestOptions sharedCenter;
    public static ImageRequestOptions sharedFitCenter;
    public static ImageRequestOptions sharedCrop;
    public static ImageRequestOptions sharedCircleCrop;
    public static ImageRequestOptions sharedNoAnimate;

    /**
     * dontTransform also keeps Glide from adding the default transformation it would pick from an
     * ImageView's scale type.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedNoTransformOptions() {
        // The instance is created on the first call. Because of autoClone, callers who chain more
        // options onto the cached instance get a copy, and the cached instance stays as built.
        if (sharedNoTransform == null) {
            sharedNoTransform = new ImageRequestOptions().dontTransform().autoClone();
        }
        return sharedNoTransform;
    }

    /**
     * centerInside only scales an image down to fit the target, never up; fitCenter, below, scales
     * in either direction.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedCenterOptions() {
        if (sharedCenter == null) {
            sharedCenter = new ImageRequestOptions().centerInside().autoClone();
        }
        return sharedCenter;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedFitCenterOptions() {
        if (sharedFitCenter == null) {
            sharedFitCenter = new ImageRequestOptions().fitCenter().autoClone();
        }
        return sharedFitCenter;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedCropOptions() {
        // Scales the image to fill the target and crops the overflow evenly from both sides.
        if (sharedCrop == null) {
            sharedCrop = new ImageRequestOptions().centerCrop().autoClone();
        }
        return sharedCrop;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedCircleCropOptions() {
        // Center-crops the image and then masks it to a circle.
        if (sharedCircleCrop == null) {
            sharedCircleCrop = new ImageRequestOptions().circleCrop().autoClone();
        }
        return sharedCircleCrop;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedDontAnimateOptions() {
        // Turns off Glide's animated-GIF decoding, so a GIF loads as a still image.
        if (sharedNoAnimate == null) {
            sharedNoAnimate = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return sharedNoAnimate;
    }

    /**
     * Returns a fresh, unshared instance, unlike the shared presets. The multiplier scales the
     * target size: 0.5 on a 400x300 target loads at 200x150. Values outside 0 to 1 make Glide
     * throw IllegalArgumentException.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * override(limit) sets both width and height to limit, so limitOf(500) targets 500x500.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions limitOf(int limit) {
        return new ImageRequestOptions().override(limit);
    }

    /**
     * Sets a fixed target size in pixels, used in place of the target view's measured size.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeOf(int width, int height) {
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        // The placeholder is shown while the load is running.
        return new ImageRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(@DrawableRes int placeholderId) {
        return new ImageRequestOptions().placeholder(placeholderId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fallbackDrawableOf(@Nullable Drawable drawable) {
        // The fallback is shown when the model given to load is null.
        return new ImageRequestOptions().fallback(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fallbackResourceOf(@DrawableRes int fallbackId) {
        return new ImageRequestOptions().fallback(fallbackId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryOf(boolean skipCache) {
        // true bypasses the memory cache for this request only; the disk cache is unaffected.
        return new ImageRequestOptions().skipMemoryCache(skipCache);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    /**
     * The key becomes part of the cache key, so changing it makes earlier cached results miss.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull Key signature) {
        return new ImageRequestOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> decodeClass) {
        return new ImageRequestOptions().decode(decodeClass);
    }

    /**
     * Timeout in milliseconds for Glide's HTTP URL loading.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        return new ImageRequestOptions().timeout(timeout);
    }

    /**
     * Sets any Glide Option. Setting the same Option again replaces the earlier value.
     */
    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
        return new ImageRequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    /**
     * Selects the video frame at this time, given in microseconds.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions frameTimeOf(@IntRange(from = 0) long frameTimeMicros) {
        return new ImageRequestOptions().frame(frameTimeMicros);
    }

    /**
     * Sets the format used when Glide encodes bitmaps into its disk cache; compressQualityOf sets
     * the 0 to 100 quality for that encoding.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions compressFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new ImageRequestOptions().encodeFormat(compressFormat);
    }

    /**
     * For example, PREFER_RGB_565 may decode at 2 bytes per pixel instead of the 4 used by
     * ARGB_8888, which halves memory for opaque images.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions compressQualityOf(@IntRange(from = 0, to = 100) int quality) {
        return new ImageRequestOptions().encodeQuality(quality);
    }

    /**
     * A required transformation: a load whose resource type has no matching transformation fails,
     * whereas the optional variants skip such types.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        return new ImageRequestOptions().transform(transformation);
    }

    /**
     * Returns a new instance run through applyExtension.
     */
    @CheckResult
    public static ImageRequestOptions lockedOptions() {
        return new ImageRequestOptions().applyExtension();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    /**
     * The optional variants apply only to resource types that have a matching transformation and
     * leave other types untransformed instead of failing the load.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    /**
     * The copy starts unlocked and without auto-clone, so it can be changed freely even when the
     * source is a shared preset.
     */
    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                      @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Uses the same value for width and height.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int size) {
        return (ImageRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalFitCenter() {
         return (ImageRequestOptions) super.optionalFitCenter();
    }

    /**
     * With true, the load fails if the resource is not already cached, rather than fetching it.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions onlyRetrieveFromCache(boolean allow) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(allow);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean only) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(only);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    /**
     * Shown when the load fails. It is also used for a null model when no fallback is set.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    /**
     * Hands this instance to ImageOptionsExtension.extend. The cast requires extend to return an
     * ImageRequestOptions.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions applyExtension() {
        return (ImageRequestOptions) ImageOptionsExtension.extend(this);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    /**
     * After lock, modifying calls throw IllegalStateException; clone the instance first to derive
     * changed options.
     */
    @Override
    @NonNull
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option,
                                      @NonNull Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Chooses how the decoded size relates to the target; for example, CENTER_INSIDE never scales
     * up.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decode(@NonNull Class<?> clazz) {
        return (ImageRequestOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useAnimationPool(boolean animate) {
        return (ImageRequestOptions) super.useAnimationPool(animate);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    /**
     * With several transformations, they are combined into one and run in the order given.
     */
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    /**
     * Same effect as the varargs transform above.
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    /**
     * Copies onto this instance each option that was explicitly set on other, overriding values
     * already here. Options that other never set leave this instance unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        return (ImageRequestOptions) super.apply(other);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * The theme is used when Glide loads drawables from resource ids, including the placeholder,
     * error and fallback drawables.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    /**
     * For example, DiskCacheStrategy.NONE neither reads from nor writes to the disk cache.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    /**
     * Locks this instance, but every later modifying call first clones it and changes the copy
     * instead.
     */
    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    /**
     * Keeps Glide from decoding into Bitmap.Config.HARDWARE bitmaps, whose pixels cannot be read
     * or drawn into a software Canvas.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * Registers the transformation for resources of the given class. It is a required transform,
     * so a load whose resource type has none registered fails.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass,
                                      @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

}
