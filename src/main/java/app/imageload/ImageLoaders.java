/*
 * Static entry points to Glide. The request-manager overloads cast the result of Glide.with to
 * ImageRequestManager, which succeeds only when Glide is set up to hand out ImageRequestManager
 * instances; otherwise a ClassCastException is thrown. The setup, release and clearAll methods
 * replace or tear down Glide's single global instance and are marked for test use.
 */
package app.imageload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static facade: every method forwards its arguments unchanged to Glide and returns its result.
 */
public final class ImageLoaders {
    @NonNull
    public static Glide imageLoaderOf(@NonNull Context context) {
        // Glide.get builds the global instance on first use and returns that same instance
        // afterwards.
        return Glide.get(context);
    }

    @Nullable
    public static File cacheDirOf(@NonNull Context context) {
        // Null when Glide cannot find or create its cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File cacheFileOf(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setup(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Installs the given Glide as the global instance, replacing any existing one.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void release(Glide imageLoader) {
        Glide.init(imageLoader);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearAll() {
        // Shuts down and clears the global instance, so the next Glide.get builds a fresh one.
        Glide.tearDown();
    }

    @NonNull
    public static ImageRequestManager managerFor(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager managerFor(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    /**
     * A Context that is not an Activity ties requests to the application's lifetime rather than to
     * a screen.
     */
    @NonNull
    public static ImageRequestManager managerFor(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    /**
     * Glide resolves the Fragment or Activity that holds the view and ties requests to its
     * lifecycle.
     */
    @NonNull
    public static ImageRequestManager managerFor(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }

    @NonNull
    public static ImageRequestManager managerFor(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ImageRequestManager managerFor(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }
}
