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

import s.c.a.o.i_2;
import s.c.a.o.k.j;

/**
 * The overrides here only narrow the return type, so chained calls stay ImageRequestOptions
 * without casts at call sites. Each cast assumes the superclass returns an ImageRequestOptions,
 * and any other type throws ClassCastException. The class is final, so no subclass can change
 * these narrowed signatures.
 */
public final class ImageRequestOptions extends s.c.a.s.g implements Cloneable {
    /**
     * These public, non-final caches are filled lazily by the shared*Options methods below.
     * Assigning null makes the next call rebuild the instance. Assigning any other value replaces
     * what every later caller receives.
     */
    public static ImageRequestOptions sharedNoTransform;
    public static ImageRequestOptions sharedCenter;
    public static ImageRequestOptions sharedFitCenter;
    public static ImageRequestOptions sharedCrop;
    public static ImageRequestOptions sharedOnlyRetrieve;
    public static ImageRequestOptions sharedNoAnimate;

    /**
     * The instance is built on the first call and reused afterwards, so every caller gets the same
     * object and shares it. The other shared*Options methods follow this pattern, each with its
     * own field.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedNoTransformOptions() {
        if (sharedNoTransform == null) {
            sharedNoTransform = new ImageRequestOptions().t().g();
        }
        return sharedNoTransform;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedCenterOptions() {
        if (sharedCenter == null) {
            sharedCenter = new ImageRequestOptions().C().g();
        }
        return sharedCenter;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedFitCenterOptions() {
        if (sharedFitCenter == null) {
            sharedFitCenter = new ImageRequestOptions().o().g();
        }
        return sharedFitCenter;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedCropOptions() {
        if (sharedCrop == null) {
            sharedCrop = new ImageRequestOptions().n().g();
        }
        return sharedCrop;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedOnlyRetrieveOptions() {
        if (sharedOnlyRetrieve == null) {
            sharedOnlyRetrieve = new ImageRequestOptions().u().g();
        }
        return sharedOnlyRetrieve;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sharedDontAnimateOptions() {
        if (sharedNoAnimate == null) {
            sharedNoAnimate = new ImageRequestOptions().l().g();
        }
        return sharedNoAnimate;
    }

    /**
     * From here on, each factory starts from a new instance and applies one setting, so results
     * are never shared between callers. Range annotations, like 0 to 1 here, are checked by lint
     * only, not at run time.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        return new ImageRequestOptions().G0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions limitOf(int limit) {
        return new ImageRequestOptions().v0(limit);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeOf(int width, int height) {
        return new ImageRequestOptions().w0(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return new ImageRequestOptions().z0(priority);
    }

    /**
     * A null drawable is allowed here and in fallbackDrawableOf.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().z(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(@DrawableRes int placeholderId) {
        return new ImageRequestOptions().y(placeholderId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fallbackDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().y0(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fallbackResourceOf(@DrawableRes int fallbackId) {
        return new ImageRequestOptions().x0(fallbackId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryOf(boolean skipCache) {
        return new ImageRequestOptions().H0(skipCache);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskStrategyOf(@NonNull j strategy) {
        return new ImageRequestOptions().s(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull s.c.a.o.c signature) {
        return new ImageRequestOptions().F0(signature);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> decodeClass) {
        return new ImageRequestOptions().q(decodeClass);
    }

    /**
     * The timeout must be zero or more, but nothing here rejects a negative value at run time.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        return new ImageRequestOptions().J0(timeout);
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions optionOf(@NonNull s.c.a.o.e<T> option, @NonNull T value) {
        return new ImageRequestOptions().E0(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageRequestOptions().v(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameTimeOf(@IntRange(from = 0) long frameTimeMicros) {
        return new ImageRequestOptions().E(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions compressFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new ImageRequestOptions().w(compressFormat);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().D(format);
    }

    /**
     * Quality runs from 0 to 100 inclusive.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions compressQualityOf(@IntRange(from = 0, to = 100) int quality) {
        return new ImageRequestOptions().x(quality);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull i_2<Bitmap> transformation) {
        return new ImageRequestOptions().K0(transformation);
    }

    @CheckResult
    public static ImageRequestOptions lockedOptions() {
        return new ImageRequestOptions().applyExtension();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions G0(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        return (ImageRequestOptions) super.G0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions F0(@NonNull s.c.a.o.c signature) {
        return (ImageRequestOptions) super.F0(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions J0(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.J0(timeout);
    }

    /**
     * The value is in microseconds and must not be negative.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions E(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestOptions) super.E(frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions p0() {
        return (ImageRequestOptions) super.p0();
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    /**
     * The shared type parameter Y ties the resource class to the transformation, so a mismatched
     * pair does not compile. N0 and E0 follow the same rule.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions u0(@NonNull Class<Y> resourceClass,
                                      @NonNull i_2<Y> transformation) {
        return (ImageRequestOptions) super.u0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions v0(int size) {
        return (ImageRequestOptions) super.v0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions q0() {
         return (ImageRequestOptions) super.q0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions m0(boolean allow) {
        return (ImageRequestOptions) super.m0(allow);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions S0(boolean only) {
        return (ImageRequestOptions) super.S0(only);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions H0(boolean skip) {
        return (ImageRequestOptions) super.H0(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions A(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.A(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions x(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.x(quality);
    }

    /**
     * The cast requires ImageOptionsExtension.extend to return an ImageRequestOptions, otherwise
     * this throws ClassCastException.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions applyExtension() {
        return (ImageRequestOptions) ImageOptionsExtension.extend(this);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions o0() {
        return (ImageRequestOptions) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions z0(@NonNull Priority priority) {
        return (ImageRequestOptions) super.z0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions B(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.B(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions u() {
        return (ImageRequestOptions) super.u();
    }

    @Override
    @NonNull
    public ImageRequestOptions l0() {
        return (ImageRequestOptions) super.l0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions y0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.y0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions E0(@NonNull s.c.a.o.e<Y> option,
                                      @NonNull Y value) {
        return (ImageRequestOptions) super.E0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions n0() {
        return (ImageRequestOptions) super.n0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions v(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.v(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions q(@NonNull Class<?> clazz) {
        return (ImageRequestOptions) super.q(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions R0(boolean animate) {
        return (ImageRequestOptions) super.R0(animate);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions C() {
        return (ImageRequestOptions) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions P0(@NonNull i_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.P0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions z(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.z(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions D(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.D(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions w0(int width, int height) {
        return (ImageRequestOptions) super.w0(width, height);
    }

    /**
     * Deprecated. P0 takes the same argument types.
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions Q0(@NonNull i_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.Q0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions w(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.w(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions K0(@NonNull i_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.K0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions a(@NonNull s.c.a.s.a_2<?> other) {
        return (ImageRequestOptions) super.a(other);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions s0(@NonNull i_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.s0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions I0(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.I0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions t() {
        return (ImageRequestOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions s(@NonNull j strategy) {
        return (ImageRequestOptions) super.s(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions y(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.y(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions x0(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.x0(resourceId);
    }

    @Override
    @NonNull
    public ImageRequestOptions g() {
        return (ImageRequestOptions) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions N0(@NonNull Class<Y> resourceClass,
                                      @NonNull i_2<Y> transformation) {
        return (ImageRequestOptions) super.N0(resourceClass, transformation);
    }

}
